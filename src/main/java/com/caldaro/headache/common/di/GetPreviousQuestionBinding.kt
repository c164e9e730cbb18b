/*
 * Builds GetPreviousQuestion for Kodein by resolving the same untagged TrackingQuestionnaire
 * binding that GetNextQuestionBinding uses and passing it in.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetPreviousQuestion
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetPreviousQuestion */
@Suppress("ClassName")
internal object GetPreviousQuestionBinding : (NoArgBindingKodein) -> GetPreviousQuestion {
    override fun invoke(receiver: NoArgBindingKodein): GetPreviousQuestion {
        // The questionnaire is resolved each time invoke runs, so it must already be bound at that
        // point.
        val questionnaire = receiver.kodein.Instance(GetPreviousQuestionQuestionnaireRef(), null)
        return GetPreviousQuestion(questionnaire)
    }
}
