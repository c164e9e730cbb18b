/*
 * Sends one consent choice to the settings API and reports only failures, returning null on
 * success.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.data.api.SettingsApiClient
import com.caldaro.headache.profile.domain.model.SettingsError

class UpdateShareDataConsent(
    private val settingsApiClient: SettingsApiClient
) {

    operator fun invoke(hasAgreed: Boolean, consent: String): SettingsError? {

        // Arguments go in reverse of invoke's order: the consent key first, then the flag.
        return when(val result = settingsApiClient.updateSetting(consent, hasAgreed)) {
            is Result.Success -> null
            is Result.Failure -> result.error
        }
    }
}
