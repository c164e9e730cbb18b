/*
 * Writes the newsletter consent flag as a single boolean setting through SettingsApiClient.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.profile.data.api.SettingsApiClient
import com.caldaro.headache.profile.domain.model.SettingsError

class UpdateNewsletterAgreement(
    private val settingsApiClient: SettingsApiClient
) {

    operator fun invoke(hasAgreed: Boolean): SettingsError? {
        // The Result is flattened to the SettingsError on failure, or to null on success.
        return when (val result = settingsApiClient.updateSetting(CONSENT_NEWSLETTER, hasAgreed)) {
            is Result.Failure -> result.error
            is Result.Success -> null
        }
    }

    companion object {
        /**
         * Setting key sent to the settings API.
         */
        const val CONSENT_NEWSLETTER = "consent.newsletter_subscription"
    }

}
