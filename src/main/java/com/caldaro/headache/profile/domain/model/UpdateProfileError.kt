/*
 * Failure cases for a profile update: invalid data, future values, connection errors, unknown.
 */
package com.caldaro.headache.profile.domain.model

sealed class UpdateProfileError {
    object InvalidData : UpdateProfileError()
    object InTheFuture : UpdateProfileError()
    object ConnectionError : UpdateProfileError()
    object Unknown : UpdateProfileError()
}
