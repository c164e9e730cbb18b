/*
 * Writes the share-data consent value, a nullable String, into the registration fields held
 * through RegisterProcess.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess

class SetRegisterShareDataConsent internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(shareDataConsent: String?) {
        process.shareDataConsent = shareDataConsent
    }
}
