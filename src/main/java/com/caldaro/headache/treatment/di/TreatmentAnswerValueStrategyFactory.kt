/*
 * Provides TreatmentAnswerValueStrategy to Kodein; it needs nothing from the container, so invoke
 * ignores its receiver.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.tracker.domain.model.TreatmentAnswerValueStrategy
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentAnswerValueStrategyFactory : (NoArgBindingKodein) -> TreatmentAnswerValueStrategy {
    /**
     * Builds a new strategy on each call.
     */
    override fun invoke(receiver: NoArgBindingKodein) = TreatmentAnswerValueStrategy()
}
