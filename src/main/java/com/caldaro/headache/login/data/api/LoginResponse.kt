/*
 * Gson body of a successful login, holding the session token.
 */
package com.caldaro.headache.login.data.api

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") val token: String
)
