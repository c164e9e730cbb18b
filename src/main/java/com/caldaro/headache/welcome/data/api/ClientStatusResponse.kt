package com.caldaro.headache.welcome.data.api

import com.google.gson.annotations.SerializedName

/**
 * Json wrapper holding the client json response data.
 */
data class ClientStatusResponse(

    /**
     * Client status data.
     */
    @SerializedName("status")
    val status: String,

    /**
     * A detailed message in case of an invalid state.
     */
    @SerializedName("message")
    val message: String?
)
