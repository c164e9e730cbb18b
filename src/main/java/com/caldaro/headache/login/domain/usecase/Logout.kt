/*
 * Delegates to the same-named domain-model Logout, referenced by its full package path to avoid
 * the name clash; the flag defaults to false.
 */
package com.caldaro.headache.login.domain.usecase

import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class Logout(private val logout: com.caldaro.headache.login.domain.model.Logout) {
    operator fun invoke(justRemoveLocalSession: Boolean = false): Boolean = logout(justRemoveLocalSession)

    sealed class Error {
        object Unknown : Error()
    }
}
