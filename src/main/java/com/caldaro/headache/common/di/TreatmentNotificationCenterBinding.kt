/*
 * Kodein provider function that builds a new TreatmentNotificationCenter on every invoke and
 * ignores the binding context it receives.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TreatmentNotificationCenterBinding : (NoArgBindingKodein) -> TreatmentNotificationCenter {
	override fun invoke(receiver: NoArgBindingKodein): TreatmentNotificationCenter = TreatmentNotificationCenter()
}
