/*
 * Supplies Kodein with a GetNextQuestion built from the untagged TrackingQuestionnaire, which is
 * fetched by type through its own TypeReference subclass.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetNextQuestion
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetNextQuestion */
@Suppress("ClassName")
internal object GetNextQuestionBinding : (NoArgBindingKodein) -> GetNextQuestion {
    override fun invoke(receiver: NoArgBindingKodein): GetNextQuestion {
        // No tag is given, so only the untagged binding matches.
        val questionnaire = receiver.kodein.Instance(GetNextQuestionQuestionnaireRef(), null)
        return GetNextQuestion(questionnaire)
    }
}
