/*
 * Kodein provider function that builds a new TrackingAlertsNotificationCenter on every invoke and
 * ignores the binding context it is given.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TrackingAlertsNotificationCenterBinding : (NoArgBindingKodein) -> TrackingAlertsNotificationCenter {
	override fun invoke(receiver: NoArgBindingKodein): TrackingAlertsNotificationCenter = TrackingAlertsNotificationCenter()
}
