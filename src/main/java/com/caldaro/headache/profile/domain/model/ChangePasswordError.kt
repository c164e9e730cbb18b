/*
 * Ways a password change can fail: a bad current or new password, a lost connection, or an unknown
 * cause.
 */
package com.caldaro.headache.profile.domain.model

sealed class ChangePasswordError {
    object InvalidCurrentPassword : ChangePasswordError()
    object InvalidNewPassword : ChangePasswordError()
    object ConnectionError : ChangePasswordError()
    object Unknown : ChangePasswordError()
}
