/*
 * Builds GetAnswerRangeLimits for Kodein from the untagged TrackingQuestionnaire instance in the
 * container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAnswerRangeLimits
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for GetAnswerRangeLimits */
@Suppress("ClassName")
internal object GetAnswerRangeLimitsBinding : (NoArgBindingKodein) -> GetAnswerRangeLimits {
    override fun invoke(receiver: NoArgBindingKodein): GetAnswerRangeLimits {
        // The TypeReference subclass carries TrackingQuestionnaire as its generic type, and that
        // type is the key the lookup uses.
        val questionnaire = receiver.kodein.Instance(GetAnswerRangeLimitsQuestionnaireRef(), null)
        return GetAnswerRangeLimits(questionnaire)
    }
}
