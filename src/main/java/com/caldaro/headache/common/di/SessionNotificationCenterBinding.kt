/*
 * Kodein provider function that builds a new SessionNotificationCenter on every invoke and ignores
 * the binding context it receives.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object SessionNotificationCenterBinding : (NoArgBindingKodein) -> SessionNotificationCenter {
	override fun invoke(receiver: NoArgBindingKodein): SessionNotificationCenter = SessionNotificationCenter()
}
