/*
 * Declares the profile feature's dependency bindings as a Kodein module, in four groups: data,
 * domain, use cases and UI. Each group is an extension on Kodein.Builder, so it can only run with
 * a builder as receiver, such as the one invoke passes to ProfileModuleSetup. The bindings name
 * factories instead of building objects, so nothing is constructed until a caller retrieves a
 * type. The object holds no fields, so apart from the shared country list no state lives here.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.login.domain.model.Logout as LogoutModel
import com.caldaro.headache.login.domain.usecase.Logout
import com.caldaro.headache.profile.data.api.CouponCodeApiClient
import com.caldaro.headache.profile.data.api.SettingsApiClient
import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.caldaro.headache.profile.domain.model.CouponCode
import com.caldaro.headache.profile.domain.model.LocaleCountries
import com.caldaro.headache.profile.domain.usecase.CancelAccount
import com.caldaro.headache.profile.domain.usecase.ChangePassword
import com.caldaro.headache.profile.domain.usecase.GetAvailableCountries
import com.caldaro.headache.profile.domain.usecase.GetCountryByCode
import com.caldaro.headache.profile.domain.usecase.GetCountryCodeByName
import com.caldaro.headache.profile.domain.usecase.GetUserParentCoupon
import com.caldaro.headache.profile.domain.usecase.RedeemCoupon
import com.caldaro.headache.profile.domain.usecase.UpdateDailyReminder
import com.caldaro.headache.profile.domain.usecase.UpdateEmail
import com.caldaro.headache.profile.domain.usecase.UpdateNewsletterAgreement
import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.caldaro.headache.profile.domain.usecase.UpdateShareDataConsent
import com.caldaro.headache.profile.domain.usecase.VerifyCoupon
import com.caldaro.headache.profile.presenter.CancelAccountPresenter
import com.caldaro.headache.profile.presenter.ChangeCountryPresenter
import com.caldaro.headache.profile.presenter.ChangeGenderPresenter
import com.caldaro.headache.profile.presenter.ChangeNamePresenter
import com.caldaro.headache.profile.presenter.ChangePasswordPresenter
import com.caldaro.headache.profile.presenter.CouponActivePresenter
import com.caldaro.headache.profile.presenter.CouponFormPresenter
import com.caldaro.headache.profile.presenter.DailyReminderPresenter
import com.caldaro.headache.profile.presenter.LegalNoticePresenter
import com.caldaro.headache.profile.presenter.ProfilePresenter
import com.caldaro.headache.profile.presenter.ThirdPartyPresenter
import com.caldaro.headache.profile.presenter.UpdateBirthDatePresenter
import com.caldaro.headache.profile.presenter.UpdateEmailPresenter
import com.caldaro.headache.profile.stats.ProfileStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

/**
 * Kodein module for the profile feature. Every binding except LocaleCountries uses provider, so
 * each retrieval builds a new object.
 */
object ProfileModule {

    /**
     * The order of these calls does not matter for resolution, since instance() is looked up only
     * when a provider runs. Binding the same type twice here throws unless overriding is allowed.
     * The body (ProfileModuleSetup) imports the feature modules the profile screens rely on, then
     * runs the bind groups below.
     */
    operator fun invoke(): Kodein.Module = module {
        // this is the Kodein.Builder that the module lambda runs against, so ProfileModuleSetup
        // registers its bindings into this same module.
        ProfileModuleSetup(this)
    }

    /**
     * Each instance() call takes its type from the constructor parameter it fills, and is looked
     * up only when the provider runs. An unbound dependency therefore fails on first retrieval,
     * not when the module is built.
     */
    internal fun Kodein.Builder.bindData() {

        // UserParentStorage needs two dependencies, which are fetched again on every retrieval.
        // Whether those objects are shared depends on how their own types are bound.
        bind<UserParentStorage>() with provider { UserParentStorage(instance(), instance()) }
        bind<CouponCodeApiClient>() with provider { CouponCodeApiClient(instance()) }
        bind<SettingsApiClient>() with provider { SettingsApiClient(instance()) }

    }

    /**
     * Passes named factories to provider and singleton instead of inline lambdas, so the
     * construction logic lives with those factories rather than in this module.
     */
    internal fun Kodein.Builder.bindDomain() {

        bind<CouponCode>() with provider(CouponCodeBinding)
        // LogoutModel is the import alias for the domain model Logout. Without it, the simple name
        // would clash with the use case Logout bound in bindUseCases. The two remain separate
        // binding keys because Kodein keys on the full type.
        bind<LogoutModel>() with provider(LogoutFactory)
        bind<ProfileStatsTracker>() with provider(ProfileStatsTrackerFactory)
        // The only singleton here. It is created on first retrieval and then shared, so the
        // country list is read from the device locales once.
        bind<LocaleCountries>() with singleton(LocaleCountriesFactory)

    }

    /**
     * Registers each use case to its own named factory. Because these are providers, two callers
     * that ask for the same use case get separate instances.
     */
    internal fun Kodein.Builder.bindUseCases() {

        // This Logout is the use case type, a different key from the LogoutModel bound in
        // bindDomain.
        bind<Logout>() with provider(LogoutBinding)
        bind<GetUserParentCoupon>() with provider(GetUserParentCouponBinding)
        bind<VerifyCoupon>() with provider(VerifyCouponBinding)
        bind<RedeemCoupon>() with provider(RedeemCouponBinding)
        bind<UpdateProfile>() with provider(UpdateProfileBinding)
        bind<UpdateEmail>() with provider(UpdateEmailBinding)
        bind<ChangePassword>() with provider(ChangePasswordBinding)
        bind<UpdateDailyReminder>() with provider(UpdateDailyReminderBinding)
        bind<UpdateNewsletterAgreement>() with provider(UpdateNewsletterAgreementBinding)
        bind<UpdateShareDataConsent>() with provider(UpdateShareDataConsentBinding)
        bind<CancelAccount>() with provider(CancelAccountBinding)
        bind<GetAvailableCountries>() with provider(GetAvailableCountriesBinding)
        bind<GetCountryByCode>() with provider(GetCountryByCodeBinding)
        bind<GetCountryCodeByName>() with provider(GetCountryCodeByNameBinding)

    }

    /**
     * Registers one presenter factory per profile screen, and no binding here depends on the order
     * of these lines.
     */
    internal fun Kodein.Builder.bindUi() {

        // A provider gives every request a new presenter. Any reuse across screens must come from
        // whoever requests them, not from this binding.
        bind<ProfilePresenter>() with provider(ProfilePresenterProvider)
        // The remaining presenters follow the same one-provider-per-type pattern. Adding a screen
        // means adding its factory and one more bind line here.
        bind<CancelAccountPresenter>() with provider(CancelAccountPresenterProvider)
        bind<CouponActivePresenter>() with provider(CouponActivePresenterProvider)
        bind<CouponFormPresenter>() with provider(CouponFormPresenterProvider)
        bind<ChangeCountryPresenter>() with provider(ChangeCountryPresenterProvider)
        bind<ChangeGenderPresenter>() with provider(ChangeGenderPresenterProvider)
        bind<ChangeNamePresenter>() with provider(ChangeNamePresenterProvider)
        bind<ChangePasswordPresenter>() with provider(ChangePasswordPresenterProvider)
        bind<DailyReminderPresenter>() with provider(DailyReminderPresenterProvider)
        bind<LegalNoticePresenter>() with provider(LegalNoticePresenterProvider)
        bind<ThirdPartyPresenter>() with provider(ThirdPartyPresenterProvider)
        bind<UpdateBirthDatePresenter>() with provider(UpdateBirthDatePresenterProvider)
        bind<UpdateEmailPresenter>() with provider(UpdateEmailPresenterProvider)

    }

}
