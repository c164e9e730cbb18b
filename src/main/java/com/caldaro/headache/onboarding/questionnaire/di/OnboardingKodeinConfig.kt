/*
 * Configures the onboarding Kodein container: it first applies TrackerModule through the
 * overriding helper, then registers the onboarding UI, stats, domain and data bindings in that
 * order.
 */
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.tracker.di.TrackerModule
import com.github.salomonbrys.kodein.Kodein

internal object OnboardingKodeinConfig : (Kodein.Builder) -> Unit {

	override fun invoke(kodeinBuilder: Kodein.Builder) {
		kodeinBuilder.overriding(TrackerModule())
		OnboardingModule.bindUi(kodeinBuilder)
		OnboardingModule.bindStats(kodeinBuilder)
		OnboardingModule.bindDomain(kodeinBuilder)
		OnboardingModule.bindData(kodeinBuilder)
	}
}
