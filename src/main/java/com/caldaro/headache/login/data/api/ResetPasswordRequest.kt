/*
 * Gson body carrying the email address for a password reset.
 */
package com.caldaro.headache.login.data.api

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email") val email: String
)
