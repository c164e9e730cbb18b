/*
 * Gson body that sends the accepted terms version under the key value.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

data class UpdateTOSSettings(@SerializedName("value") val version: Int)
