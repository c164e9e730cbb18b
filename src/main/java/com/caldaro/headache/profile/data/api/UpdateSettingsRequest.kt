/*
 * Gson body that carries the new boolean value of one setting.
 */
package com.caldaro.headache.profile.data.api

import com.google.gson.annotations.SerializedName

data class UpdateSettingsRequest(@SerializedName("value") val value: Boolean)
