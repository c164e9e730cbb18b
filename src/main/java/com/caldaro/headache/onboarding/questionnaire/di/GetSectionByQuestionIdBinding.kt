/*
 * Constructs GetSectionByQuestionId for a Kodein no-argument binding, fetching its one dependency
 * from the container on each invoke.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

@Suppress("ClassName")
internal object GetSectionByQuestionIdBinding : (NoArgBindingKodein) -> GetSectionByQuestionId {
	override fun invoke(receiver: NoArgBindingKodein): GetSectionByQuestionId {
		// A missing binding for the inferred parameter type makes this lookup fail.
		return GetSectionByQuestionId(
			receiver.instance()
		)
	}
}
