@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.register.di

import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.login.di.LoginModule
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.profile.di.ProfileModule
import com.caldaro.headache.register.data.api.RegisterApiClient
import com.caldaro.headache.register.data.storage.RegisterStorage
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.termsandconditions.di.TermsAndConditionsModule
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.ProviderBinding

internal object RegisterModuleInvoke1: (Kodein.Builder) -> Unit {
	override fun invoke(builder: Kodein.Builder) {
	  // Session and CurrentUserStorage are needed by RegisterProcess but are not bound below. They
	  // must come from these modules or an enclosing container.
	  overriding(builder, TermsAndConditionsModule())
	  overriding(builder, LoginModule())
	  overriding(builder, ProfileModule())
	  overriding(builder, OnboardingModule())
	  // Every binding here takes two nulls, meaning no tag and the default override setting. Each
	  // is a ProviderBinding, so each lookup runs its RegisterModuleInvoke1_N body again and
	  // nothing is cached.
	  builder.Bind(object : TypeReference<RegisterStorage>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterStorage>() {},
	        RegisterModuleInvoke1_1))
	  builder.Bind(object : TypeReference<RegisterApiClient>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterApiClient>() {},
	        RegisterModuleInvoke1_2))
	  builder.Bind(object : TypeReference<RegisterFragment>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterFragment>() {},
	        RegisterModuleInvoke1_3))
	  builder.Bind(object : TypeReference<RegisterLiveData>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterLiveData>() {},
	        RegisterModuleInvoke1_4))
	  builder.Bind(object : TypeReference<RegisterLiveEvents>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterLiveEvents>() {},
	        RegisterModuleInvoke1_5))
	  builder.Bind(object : TypeReference<DoRegister>() {}, null, null).with(ProviderBinding(object : TypeReference<DoRegister>() {},
	        RegisterModuleInvoke1_6))
	  builder.Bind(object : TypeReference<DoVerify>() {}, null, null).with(ProviderBinding(object : TypeReference<DoVerify>() {},
	        RegisterModuleInvoke1_7))
	  builder.Bind(object : TypeReference<RegisterActivity>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterActivity>() {},
	        RegisterModuleInvoke1_8))
	  // Because this is a provider, two classes that inject RegisterProcess never receive the same
	  // instance from this binding.
	  builder.Bind(object : TypeReference<RegisterProcess>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterProcess>() {},
	        RegisterModuleInvoke1_9))
	  builder.Bind(object : TypeReference<VerifyFragment>() {}, null, null).with(ProviderBinding(object : TypeReference<VerifyFragment>() {},
	        RegisterModuleInvoke1_10))
	  builder.Bind(object : TypeReference<NewPasswordFragment>() {}, null, null).with(ProviderBinding(object : TypeReference<NewPasswordFragment>() {},
	        RegisterModuleInvoke1_11))
	  builder.Bind(object : TypeReference<ProfileFragment>() {}, null, null).with(ProviderBinding(object : TypeReference<ProfileFragment>() {},
	        RegisterModuleInvoke1_12))
	  builder.Bind(object : TypeReference<RegisterActivityViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterActivityViewModel>() {},
	        RegisterModuleInvoke1_13))
	  builder.Bind(object : TypeReference<RegisterFragmentViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterFragmentViewModel>() {},
	        RegisterModuleInvoke1_14))
	  builder.Bind(object : TypeReference<VerifyFragmentViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<VerifyFragmentViewModel>() {},
	        RegisterModuleInvoke1_15))
	  builder.Bind(object : TypeReference<NewPasswordFragmentViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<NewPasswordFragmentViewModel>() {},
	        RegisterModuleInvoke1_16))
	  builder.Bind(object : TypeReference<ProfileFragmentViewModel>() {}, null, null).with(ProviderBinding(object : TypeReference<ProfileFragmentViewModel>() {},
	        RegisterModuleInvoke1_17))
	  builder.Bind(object : TypeReference<RegisterModule>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterModule>() {},
	        RegisterModuleInvoke1_18))
	  builder.Bind(object : TypeReference<RegisterFragmentNavigator>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterFragmentNavigator>() {},
	        RegisterModuleInvoke1_19))
	  builder.Bind(object : TypeReference<RegisterActivityNavigator>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterActivityNavigator>() {},
	        RegisterModuleInvoke1_20))
	  // The Impl types have their own providers, apart from RegisterFragmentNavigator and
	  // RegisterActivityNavigator. A lookup by either type goes through a different binding.
	  builder.Bind(object : TypeReference<RegisterFragmentNavigatorImpl>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterFragmentNavigatorImpl>() {},
	        RegisterModuleInvoke1_21))
	  builder.Bind(object : TypeReference<RegisterActivityNavigatorImpl>() {}, null, null).with(ProviderBinding(object : TypeReference<RegisterActivityNavigatorImpl>() {},
	        RegisterModuleInvoke1_22))
	  // This binds the function type (Boolean) -> RegisterProcess. Kodein keys on the full generic
	  // type, so this is a separate binding from plain RegisterProcess and hands callers a
	  // function that returns a RegisterProcess when given a Boolean.
	  builder.Bind(object : TypeReference<(Boolean) -> RegisterProcess>() {}, null, null).with(ProviderBinding(object : TypeReference<(Boolean) -> RegisterProcess>() {},
	        RegisterModuleInvoke1_23))
	}
}
