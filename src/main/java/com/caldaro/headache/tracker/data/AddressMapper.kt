/*
 * Joins the non-null parts in order with ", ", dropping exact repeats: ("Rome", "Rome", null,
 * "Italy") gives "Rome, Italy".
 */
package com.caldaro.headache.tracker.data

object AddressMapper {
    fun toLongStyleName(
        featureName: String? = null,
        locality: String? = null,
        adminArea: String? = null,
        countryName: String? = null
    ) = listOfNotNull(
        featureName, locality, adminArea, countryName
    ).distinct().joinToString(", ")
}
