/*
 * Gson login body, with the email sent under the username key.
 */
package com.caldaro.headache.login.data.api

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
