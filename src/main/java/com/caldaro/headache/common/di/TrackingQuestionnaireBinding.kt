/*
 * Constructs a TrackingQuestionnaire from container lookups whenever Kodein invokes this no-arg
 * binding.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Binding of [TrackingQuestionnaire] from the current local module to be later injected anywhere. */
internal object TrackingQuestionnaireBinding : (NoArgBindingKodein) -> TrackingQuestionnaire {
    /**
     * Arguments are positional: a Questionnaire factory keyed by Questionnaire.Type, then the
     * Answers, AnswersHistory and ExpressionEvaluator instances, each requested with a null tag.
     */
    override fun invoke(it: NoArgBindingKodein) : TrackingQuestionnaire = TrackingQuestionnaire(
        it.kodein.Factory(TrackingQuestionnaireQuestionnaireTypeRef(), TrackingQuestionnaireQuestionnaireRef(), null),
        it.kodein.Instance(TrackingQuestionnaireAnswersRef(), null),
        it.kodein.Instance(TrackingQuestionnaireAnswersHistoryRef(), null),
        it.kodein.Instance(TrackingQuestionnaireExpressionEvaluatorRef(), null)
    )
}
