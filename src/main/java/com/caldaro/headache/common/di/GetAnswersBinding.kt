/*
 * Supplies GetAnswers through a Kodein provider binding, so every lookup builds a new GetAnswers
 * around the Answers instance resolved from the container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.tracker.domain.usecase.GetAnswers
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.GetAnswersBinding() = provider<GetAnswers> {
    val answers: Answers = instance()

    GetAnswers(answers)
}
