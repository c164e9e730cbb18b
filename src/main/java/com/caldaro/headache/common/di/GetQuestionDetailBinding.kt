/*
 * Supplies GetQuestionDetail through a Kodein provider binding. It assembles the use case from
 * three other use cases and a Time source, all resolved from the container on each lookup.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.tracker.domain.usecase.GetAnswers
import com.caldaro.headache.tracker.domain.usecase.GetNumberOfQuestions
import com.caldaro.headache.tracker.domain.usecase.GetQuestionDetail
import com.caldaro.headache.tracker.domain.usecase.GetQuestions
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.GetQuestionDetailBinding() = provider<GetQuestionDetail> {
    // GetQuestions, GetNumberOfQuestions, GetAnswers and Time each need their own binding, and
    // they are passed to the constructor in this order.
    val getQuestions: GetQuestions = instance()
    val getNumberOfQuestions: GetNumberOfQuestions = instance()
    val getAnswers: GetAnswers = instance()
    val time: Time = instance()

    GetQuestionDetail(
        getQuestions,
        getNumberOfQuestions,
        getAnswers,
        time
    )
}
