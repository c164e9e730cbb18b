/*
 * Gson request body that holds one value under the "username" key.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("username")
    val username: String
)
