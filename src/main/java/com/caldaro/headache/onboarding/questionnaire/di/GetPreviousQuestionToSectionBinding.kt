/*
 * Supplies GetPreviousQuestionToSection to a Kodein no-argument binding, resolving its single
 * constructor dependency from the container whenever invoked.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousQuestionToSection
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

@Suppress("ClassName")
internal object GetPreviousQuestionToSectionBinding : (NoArgBindingKodein) -> GetPreviousQuestionToSection {
	override fun invoke(receiver: NoArgBindingKodein): GetPreviousQuestionToSection {
		// The looked-up type is inferred from the constructor parameter and must already be bound
		// in the container.
		return GetPreviousQuestionToSection(
			receiver.instance()
		)
	}
}
