/*
 * Implements a Kodein builder step that adds the terms-and-conditions, login, profile and
 * onboarding modules through the overriding helper, so registration bindings can resolve the
 * dependencies those modules bind. Because it is an object, every place that applies this step
 * shares the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.register.di

import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.login.di.LoginModule
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.termsandconditions.di.TermsAndConditionsModule
import com.github.salomonbrys.kodein.Kodein

internal object RegisterModuleImports: (Kodein.Builder) -> Unit {
	override fun invoke(builder: Kodein.Builder) {
	  // Session and CurrentUserStorage are needed by RegisterProcess but are not bound below. They
	  // must come from these modules or an enclosing container.
	  builder.overriding(TermsAndConditionsModule())
	  builder.overriding(LoginModule())
	  builder.overriding(ProfileModule())
	  builder.overriding(OnboardingModule())
	}
}
