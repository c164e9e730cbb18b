/*
 * Builds IsQuestionAnswerComputed for Kodein. Unlike most of these bindings, its dependency is
 * another use case, GetQuestions, fetched untagged from the container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.IsQuestionAnswerComputed
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for IsQuestionAnswerComputed */
@Suppress("ClassName")
internal object IsQuestionAnswerComputedBinding : (NoArgBindingKodein) -> IsQuestionAnswerComputed {
    override fun invoke(receiver: NoArgBindingKodein): IsQuestionAnswerComputed {
        // GetQuestions must itself be bound for this lookup to resolve.
        val getQuestions = receiver.kodein.Instance(IsQuestionAnswerComputedQuestionsRef(), null)
        return IsQuestionAnswerComputed(getQuestions)
    }
}
