/*
 * Kodein binding function that builds an ExpressionEvaluator from a tagged questionnaire factory,
 * the untagged Answers and a Time source.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * All three dependencies are looked up on each invoke; a missing binding throws here.
 */
internal object ExpressionEvaluatorFactory : (NoArgBindingKodein) -> ExpressionEvaluator {
        /**
         * Lookups run in the order written, so when several bindings are missing, the error for
         * the BaseQuestionnaire factory is the one raised.
         */
        override fun invoke(receiver: NoArgBindingKodein): ExpressionEvaluator {
            // The tag must equal the binding's tag; this yields a function, not a Questionnaire.
            val baseQuestionnaire: (Questionnaire.Type) -> Questionnaire = receiver.kodein.Factory(
                ExpressionEvaluatorQuestionnaireTypeRef(), ExpressionEvaluatorQuestionnaireRef(), "BaseQuestionnaire")
            // A null tag selects the untagged binding.
            val answers: Answers = receiver.kodein.Instance(ExpressionEvaluatorAnswersRef(), null)
            // Time has its own token class, but any Time token with no tag resolves to the same
            // untagged binding.
            val time: Time = receiver.kodein.Instance(ExpressionEvaluatorTimeRef(), null)
            // The factory is handed over uncalled, so no questionnaire is requested while the
            // evaluator is built.
            return ExpressionEvaluator(baseQuestionnaire, answers, time)
        }
    }
