package com.caldaro.headache.profile.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.profile.data.api.CouponCodeApiClient
import com.caldaro.headache.profile.data.api.SettingsApiClient
import com.caldaro.headache.profile.data.storage.UserParentStorage
import com.caldaro.headache.profile.domain.model.CouponCode
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton

/**
 * Kodein module for the profile feature. Every binding except ProfileFactory uses provider, so
 * each retrieval builds a new object.
 */
object ProfileModule {

    /**
     * The order of these calls does not matter for resolution, since instance() is looked up only
     * when a provider runs. Binding the same type twice here throws unless overriding is allowed.
     */
    operator fun invoke(): Kodein.Module = module {
        bindData()
        bindDomain()
        bindUseCases()
        bindUi()
    }

    private fun Kodein.Builder.bindData() {

        // Each instance() takes its type from the constructor parameter it fills. A missing
        // binding therefore compiles, but throws when this provider is first called.
        bind<UserParentStorage>() with provider { UserParentStorage(instance(), instance()) }
        bind<CouponCodeApiClient>() with provider { CouponCodeApiClient(instance()) }
        bind<SettingsApiClient>() with provider { SettingsApiClient(instance()) }

    }

    private fun Kodein.Builder.bindDomain() {

        bind<CouponCode>() with provider { CouponCode(instance()) }
        bind<ProfileRepository>() with provider { ProfileRepository(instance()) }
        bind<ProfileValidator>() with provider { ProfileValidator() }
        // The only singleton here. It is created on first retrieval and then shared, so its
        // ProfileRepository is fixed at that moment, while everything else gets a fresh
        // repository.
        bind<ProfileFactory>() with singleton { ProfileFactory(instance()) }

    }

    private fun Kodein.Builder.bindUseCases() {

        // Use cases are providers, so each caller gets its own instance and no state is shared
        // between them.
        bind<AssociateParentWithCouponCodeUseCase>() with provider { AssociateParentWithCouponCodeUseCase(instance(), instance(), instance(), instance(), instance()) }
        bind<DeleteCouponCodeAssociationUseCase>() with provider { DeleteCouponCodeAssociationUseCase(instance(), instance(), instance()) }
        bind<GetAssociatedCouponCodeForParentUseCase>() with provider { GetAssociatedCouponCodeForParentUseCase(instance(), instance()) }
        bind<FetchProfilesUseCase>() with provider { FetchProfilesUseCase(instance()) }
        bind<GetAssociatedCouponCodeForDisplayUseCase>() with provider { GetAssociatedCouponCodeForDisplayUseCase(instance(), instance()) }
        bind<GetProfilesUseCase>() with provider { GetProfilesUseCase(instance()) }
        bind<UpdateProfileUseCase>() with provider { UpdateProfileUseCase(instance(), instance(), instance()) }
        bind<ClearUserParentsUseCase>() with provider { ClearUserParentsUseCase(instance(), instance(), instance()) }
        bind<DeclineCreatePinChallengeUseCase>() with provider { DeclineCreatePinChallengeUseCase(instance()) }
        bind<EnablePinUseCase>() with provider { EnablePinUseCase(instance(), instance(), instance(), instance()) }
        bind<FetchCouponCodeAssociationUseCase>() with provider { FetchCouponCodeAssociationUseCase(instance(), instance(), instance()) }
        bind<GetActiveUserParentUseCase>() with provider { GetActiveUserParentUseCase(instance(), instance(), instance()) }
        bind<IsPinEnabledUseCase>() with provider { IsPinEnabledUseCase(instance(), instance()) }
        bind<SetActiveUserParentUseCase>() with provider { SetActiveUserParentUseCase(instance(), instance(), instance()) }

    }

    private fun Kodein.Builder.bindUi() {

        // A provider gives every request a new view model. Any reuse across screens must come from
        // whoever requests them, not from this binding.
        bind<CreateProfilesViewModel>() with provider { CreateProfilesViewModel(instance()) }
        bind<DeleteProfilesViewModel>() with provider { DeleteProfilesViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<EnterCouponCodeViewModel>() with provider { EnterCouponCodeViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<EnterProfilePinViewModel>() with provider { EnterProfilePinViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<OpenPinSettingsViewModel>() with provider { OpenPinSettingsViewModel(instance(), instance(), instance(), instance()) }
        bind<PinSettingsViewModel>() with provider { PinSettingsViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // The instance() count must match the constructor's parameter count.
        bind<ProfileSettingsViewModel>() with provider { ProfileSettingsViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<ProfileUnlockViewModel>() with provider { ProfileUnlockViewModel(instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<SaveProfilesViewModel>() with provider { SaveProfilesViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }

    }

}
