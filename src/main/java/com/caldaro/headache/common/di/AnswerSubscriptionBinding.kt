/*
 * Builds an AnswerSubscription for Kodein. It fetches the untagged AnswerNotificationCenter
 * instance from the container and passes it to the constructor.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.AnswerSubscription
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for AnswerSubscription */
@Suppress("ClassName")
internal object AnswerSubscriptionBinding : (NoArgBindingKodein) -> AnswerSubscription {
    override fun invoke(receiver: NoArgBindingKodein): AnswerSubscription {
        // The null argument asks for the binding that has no tag.
        val notificationCenter = receiver.kodein.Instance(AnswerSubscriptionCenterRef(), null)
        return AnswerSubscription(notificationCenter)
    }
}
