/*
 * Holds four optional address name parts; isValid needs at least one of them to be non-null and
 * non-empty.
 */
package com.caldaro.headache.tracker.data

data class LocationAddress(
    val featureName: String? = null,
    val locality: String? = null,
    val adminArea: String? = null,
    val countryName: String? = null
) {
    fun isValid() =
        listOf(featureName, locality, adminArea, countryName).any { !it.isNullOrEmpty() }
}
