/*
 * Supplies Kodein with SendAllAnswers, the only binding here with two dependencies: the untagged
 * Answers and SetCurrentUserDirty instances, resolved in that order.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for SendAllAnswers */
@Suppress("ClassName")
internal object SendAllAnswersBinding : (NoArgBindingKodein) -> SendAllAnswers {
    override fun invoke(receiver: NoArgBindingKodein): SendAllAnswers {
        val answers = receiver.kodein.Instance(SendAllAnswersAnswersRef(), null)
        val setCurrentUserDirty = receiver.kodein.Instance(SendAllAnswersDirtyRef(), null)
        // The arguments follow the constructor order: Answers first, then SetCurrentUserDirty.
        return SendAllAnswers(answers, setCurrentUserDirty)
    }
}
