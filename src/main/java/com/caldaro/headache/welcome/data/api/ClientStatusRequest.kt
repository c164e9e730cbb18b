package com.caldaro.headache.welcome.data.api

import com.google.gson.annotations.SerializedName

/**
 * Json wrapper holding the client json request data.
 */
data class ClientStatusRequest(

    /**
     * Client platform.
     */
    @SerializedName("platform")
    val platform: String,

    /**
     * Client build number.
     */
    @SerializedName("build")
    val build: String
)
