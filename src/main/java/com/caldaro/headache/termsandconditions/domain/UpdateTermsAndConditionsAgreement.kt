package com.caldaro.headache.termsandconditions.domain

import com.caldaro.headache.profile.data.api.SettingsApiClient
import com.caldaro.headache.profile.domain.model.SettingsError
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class UpdateTermsAndConditionsAgreement(private val settingsApiClient: SettingsApiClient) {
    /**
     * Returns the error only when it is Unknown; any other error, or success, yields null.
     */
    operator fun invoke(version: Int): SettingsError? =
        settingsApiClient.updateTOS(version)?.takeIf { it is SettingsError.Unknown }
}
