/*
 * Writes the limited flag straight into SessionStorage rather than going through the Session model
 * that the other use cases call.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.login.data.storage.SessionStorage
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SetSessionLimited(private val storage: SessionStorage) {
    operator fun invoke(isLimited: Boolean) {
        storage.isLimited = isLimited
    }
}
