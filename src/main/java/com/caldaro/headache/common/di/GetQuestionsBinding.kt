/*
 * Supplies GetQuestions through a Kodein provider binding.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.GetQuestions
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.GetQuestionsBinding() = provider<GetQuestions> {
    // Calls factory() rather than instance(), which gives GetQuestions a function it can call with
    // a Questionnaire.Type to get a Questionnaire.
    val getQuestionnaire: (Questionnaire.Type) -> Questionnaire = factory()

    GetQuestions(getQuestionnaire)
}
