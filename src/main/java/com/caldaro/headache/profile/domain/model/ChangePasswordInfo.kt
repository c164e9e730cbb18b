/*
 * Holds the current and new password submitted for a password change.
 */
package com.caldaro.headache.profile.domain.model

data class ChangePasswordInfo(val currentPass: String, val newPass: String)
