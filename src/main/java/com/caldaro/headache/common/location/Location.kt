/*
 * Builds a map from each available locale's country display name, shown in the default locale's
 * language, to its country code, and finds the default locale's code through that name.
 */
package com.caldaro.headache.common.location

import java.util.Locale

/**
 *  Retrieve country data from the device's locales.
 */
object Location {

    fun getDefaultCountryCode(): String? {
        val countryName = getDefaultCountryName()
        return getAllCountries()[countryName]
    }

    fun getDefaultCountryName() = Locale.getDefault().displayCountry

    fun getAllCountries(): Map<String, String> {
        val availableLocales = Locale.getAvailableLocales()
        val locality = hashMapOf<String, String>()

        for (availableLocale in availableLocales) {
            val displayCountry = availableLocale.displayCountry
            val countryCode = availableLocale.country

            // Language-only locales have an empty country name and are skipped; a repeated name
            // keeps the last code seen.
            if (displayCountry.isNullOrEmpty()) continue
            locality[displayCountry] = countryCode
        }
        return locality
    }
}
