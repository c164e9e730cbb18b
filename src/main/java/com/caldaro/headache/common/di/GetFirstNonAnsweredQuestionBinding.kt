/*
 * Builds GetFirstNonAnsweredQuestion for Kodein around the untagged TrackingQuestionnaire, the
 * same type that the next-question, previous-question, range-limit and validity bindings resolve.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetFirstNonAnsweredQuestion
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetFirstNonAnsweredQuestion */
@Suppress("ClassName")
internal object GetFirstNonAnsweredQuestionBinding : (NoArgBindingKodein) -> GetFirstNonAnsweredQuestion {
    override fun invoke(receiver: NoArgBindingKodein): GetFirstNonAnsweredQuestion {
        // The null tag selects the untagged TrackingQuestionnaire binding.
        val questionnaire = receiver.kodein.Instance(GetFirstNonAnsweredQuestionQuestionnaireRef(), null)
        return GetFirstNonAnsweredQuestion(questionnaire)
    }
}
