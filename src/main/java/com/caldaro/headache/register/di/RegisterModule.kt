/*
 * Builds the Kodein module for the registration flow: invoking RegisterModule returns a module
 * that first applies RegisterModuleImports to the builder, then binds the registration presenters,
 * use cases, stats tracker and API client. Every binding here is a provider, so Kodein runs the
 * given factory on each lookup instead of caching one instance. Dependencies requested through
 * instance() are resolved by type when the object is retrieved, not when the module is built.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.register.data.api.RegisterApiClient
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.RegisterNewUser
import com.caldaro.headache.register.domain.usecase.SetRegisterCouponCode
import com.caldaro.headache.register.domain.usecase.SetRegisterNewsletterSubscription
import com.caldaro.headache.register.domain.usecase.SetRegisterShareDataConsent
import com.caldaro.headache.register.domain.usecase.SetRegisteredBirthday
import com.caldaro.headache.register.domain.usecase.SetRegisteredEmail
import com.caldaro.headache.register.domain.usecase.SetRegisteredGender
import com.caldaro.headache.register.domain.usecase.SetRegisteredName
import com.caldaro.headache.register.domain.usecase.SetRegisteredParentEmail
import com.caldaro.headache.register.domain.usecase.SetRegisteredPassword
import com.caldaro.headache.register.presenter.RegisterBirthdayPresenter
import com.caldaro.headache.register.presenter.RegisterCouponPresenter
import com.caldaro.headache.register.presenter.RegisterEmailPresenter
import com.caldaro.headache.register.presenter.RegisterGenderPresenter
import com.caldaro.headache.register.presenter.RegisterNamePresenter
import com.caldaro.headache.register.presenter.RegisterParentEmailPresenter
import com.caldaro.headache.register.presenter.RegisterPasswordPresenter
import com.caldaro.headache.register.presenter.RegisterReviewDataPresenter
import com.caldaro.headache.register.stats.RegisterStatsTracker
import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

/**
 * The operator invoke lets callers write RegisterModule() to get the module, and each call builds
 * a new Kodein.Module.
 */
object RegisterModule {
    operator fun invoke(): Kodein.Module = module {
        // The imports are applied to the same builder before any binding below, so types they bind
        // can satisfy the instance() lookups in this module.
        RegisterModuleImports(this)

        // Each lookup of TermsAndConditionsActivityProvider constructs a new one with its plain
        // constructor.
        bind<TermsAndConditionsActivityProvider>() with provider(TermsAndConditionsActivityProviderBinding)

        // RegisterProcessBinding is invoked on every lookup, so whether separate lookups share one
        // RegisterProcess depends only on what it returns.
        bind<RegisterProcess>() with provider(RegisterProcessBinding)

        // Both constructor arguments are resolved by their parameter types, so each type must be
        // bound here or in the imports, or retrieval fails at runtime.
        bind<RegisterNamePresenter>() with provider { RegisterNamePresenter(instance(), instance()) }
        // The Binding and Factory objects on these lines serve only as the provider function.
        bind<RegisterGenderPresenter>() with provider(RegisterGenderPresenterBinding)
        bind<RegisterBirthdayPresenter>() with provider(RegisterBirthdayPresenterFactory)
        bind<RegisterParentEmailPresenter>() with provider(RegisterParentEmailPresenterFactory)
        bind<RegisterEmailPresenter>() with provider(RegisterEmailPresenterFactory)
        bind<RegisterPasswordPresenter>() with provider(RegisterPasswordPresenterFactory)
        bind<RegisterCouponPresenter>() with provider(RegisterCouponPresenterFactory)
        bind<RegisterReviewDataPresenter>() with provider(RegisterReviewDataPresenterFactory)

        bind<GetUserRegistrationData>() with provider(GetUserRegistrationDataBinding)

        bind<SetRegisteredName>() with provider(SetRegisteredNameBinding)
        bind<SetRegisteredGender>() with provider(SetRegisteredGenderBinding)
        bind<SetRegisteredBirthday>() with provider(SetRegisteredBirthdayBinding)
        bind<SetRegisteredParentEmail>() with provider(SetRegisteredParentEmailBinding)
        bind<SetRegisteredEmail>() with provider(SetRegisteredEmailBinding)
        bind<SetRegisteredPassword>() with provider(SetRegisteredPasswordBinding)

        bind<RegisterStatsTracker>() with provider(RegisterStatsTrackerBinding)

        bind<SetRegisterCouponCode>() with provider(SetRegisterCouponCodeBinding)
        bind<SetRegisterShareDataConsent>() with provider(SetRegisterShareDataConsentBinding)
        bind<SetRegisterNewsletterSubscription>() with provider(SetRegisterNewsletterSubscriptionBinding)

        bind<RegisterNewUser>() with provider(RegisterNewUserBinding)

        // The provider calls the constructor directly, so every lookup gets a new
        // RegisterApiClient with its one dependency resolved by type.
        bind<RegisterApiClient>() with provider { RegisterApiClient(instance()) }
    }

}
