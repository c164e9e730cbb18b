/*
 * Constructs GetSectionBySectionId for a Kodein no-argument binding from two dependencies, each
 * resolved from the container by its inferred constructor parameter type.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionBySectionId
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

@Suppress("ClassName")
internal object GetSectionBySectionIdBinding : (NoArgBindingKodein) -> GetSectionBySectionId {
	override fun invoke(receiver: NoArgBindingKodein): GetSectionBySectionId {
		// Each instance() call resolves on its own, so both parameter types need bindings.
		return GetSectionBySectionId(
			receiver.instance(),
			receiver.instance()
		)
	}
}
