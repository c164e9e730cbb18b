/*
 * Gson body naming the parent's email for the consent request.
 */
package com.caldaro.headache.login.data.api

import com.google.gson.annotations.SerializedName

data class ParentEmailRequest(
    @SerializedName("parent_email") val parentEmail: String
)
