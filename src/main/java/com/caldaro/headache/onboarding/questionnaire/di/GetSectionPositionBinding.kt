/*
 * Builds GetSectionPosition for a Kodein no-argument binding, taking its one constructor
 * dependency from the container whenever the object is invoked.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionPosition
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

@Suppress("ClassName")
internal object GetSectionPositionBinding : (NoArgBindingKodein) -> GetSectionPosition {
	override fun invoke(receiver: NoArgBindingKodein): GetSectionPosition {
		// The requested type is inferred from the constructor parameter.
		return GetSectionPosition(
			receiver.instance()
		)
	}
}
