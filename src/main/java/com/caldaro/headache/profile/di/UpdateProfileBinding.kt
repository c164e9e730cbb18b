/*
 * Kodein provider body that creates UpdateProfile from a CurrentUserStorage and a UserApiClient,
 * resolved through their tokens and passed in constructor order.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val UpdateProfileBinding =
    { it: NoArgBindingKodein ->
        UpdateProfile(
            it.kodein.Instance(UpdateProfileCurrentUserStorageType()),
            it.kodein.Instance(UpdateProfileUserApiClientType())
        )
    }
