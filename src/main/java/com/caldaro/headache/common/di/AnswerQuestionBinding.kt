/*
 * Kodein no-argument binding that builds an AnswerQuestion from the container's Answers,
 * GetQuestions and ExpressionEvaluator bindings.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.AnswerQuestion
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AnswerQuestionBinding : (NoArgBindingKodein) -> AnswerQuestion {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): AnswerQuestion {
        // Instance throws when a key has no binding, so AnswerQuestion is not built with a missing
        // dependency.
        val base = noArgBindingKodein
        // All three dependencies resolve each time this runs; null means untagged, and argument
        // order must match AnswerQuestion's constructor.
        return AnswerQuestion(base.kodein.Instance(AnswerQuestionAnswersRef(), null), base.kodein.Instance(AnswerQuestionGetQuestionsRef(), null), base.kodein.Instance(AnswerQuestionExpressionEvaluatorRef(), null))
    }
}
