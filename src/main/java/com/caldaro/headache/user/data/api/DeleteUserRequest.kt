/*
 * Gson request body pairing a username with its password, sent under matching JSON keys.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest(
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String
            )
