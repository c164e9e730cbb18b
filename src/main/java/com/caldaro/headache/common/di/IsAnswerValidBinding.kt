/*
 * Creates IsAnswerValid for Kodein from the untagged TrackingQuestionnaire instance in the
 * container, resolved when invoke runs and passed to the constructor.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.IsAnswerValid
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for IsAnswerValid */
@Suppress("ClassName")
internal object IsAnswerValidBinding : (NoArgBindingKodein) -> IsAnswerValid {
    override fun invoke(receiver: NoArgBindingKodein): IsAnswerValid {
        val questionnaire = receiver.kodein.Instance(IsAnswerValidQuestionnaireRef(), null)
        return IsAnswerValid(questionnaire)
    }
}
