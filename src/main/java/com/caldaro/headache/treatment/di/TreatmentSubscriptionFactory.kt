/*
 * Provides TreatmentSubscription to Kodein from the bound TreatmentNotificationCenter.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.caldaro.headache.treatment.domain.usecase.TreatmentSubscription
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object TreatmentSubscriptionFactory : (NoArgBindingKodein) -> TreatmentSubscription {
    /**
     * Unlike the other factories, this one uses the reified instance() extension, so it needs no
     * token class; the lookup is untagged.
     */
    override fun invoke(receiver: NoArgBindingKodein) =
        TreatmentSubscription(receiver.instance<TreatmentNotificationCenter>())
}
