/*
 * Kodein provider function that builds a new AnswerNotificationCenter on every invoke and ignores
 * the binding context it is handed.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AnswerNotificationCenterBinding : (NoArgBindingKodein) -> AnswerNotificationCenter {
	override fun invoke(receiver: NoArgBindingKodein): AnswerNotificationCenter = AnswerNotificationCenter()
}
