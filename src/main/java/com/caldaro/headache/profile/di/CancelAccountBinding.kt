/*
 * Kodein provider body that builds a CancelAccount from the UserApiClient resolved through the
 * CancelAccountUserApiClientType token.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.CancelAccount
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val CancelAccountBinding =
    { it: NoArgBindingKodein ->
        CancelAccount(
            it.kodein.Instance(
                CancelAccountUserApiClientType()
            )
        )
    }
