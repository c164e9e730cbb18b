/*
 * Kodein provider body that creates UpdateShareDataConsent from the SettingsApiClient resolved
 * through UpdateShareDataConsentSettingsApiClientType each time it runs.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateShareDataConsent
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val UpdateShareDataConsentBinding =
    { it: NoArgBindingKodein ->
        UpdateShareDataConsent(
            it.kodein.Instance(
                UpdateShareDataConsentSettingsApiClientType()
            )
        )
    }
