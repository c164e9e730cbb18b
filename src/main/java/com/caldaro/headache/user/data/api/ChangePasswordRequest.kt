/*
 * Gson request body carrying the current and new password under snake_case JSON keys.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current_password") val currentPass: String,
    @SerializedName("new_password") val newPass: String
)
