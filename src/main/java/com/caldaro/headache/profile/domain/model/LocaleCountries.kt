/*
 * Builds a sorted list of country names from the ISO country codes and maps each name back to its
 * code. The list and the map are filled lazily on first lookup.
 */
package com.caldaro.headache.profile.domain.model

import java.util.Locale

class LocaleCountries {
    private val countries = mutableListOf<String>()
    private val countryCodeMap = mutableMapOf<String, String>()

    fun get(): List<String> {
        populateIfEmpty()
        return countries
    }

    fun getCountryCodeByName(country: String): String? {
        populateIfEmpty()
        return countryCodeMap[country]
    }

    fun getCountryNameByCode(code: String): String? {
        populateIfEmpty()
        return countryCodeMap
            .filterValues { code == it }
            .keys
            .let { if (it.isNotEmpty()) it.first() else null }
    }

    private fun populateIfEmpty() {
        if (countries.isEmpty() || countryCodeMap.isEmpty())
            populate()
    }

    private fun populate() {
        val language = Locale.getDefault().language
        for (code in Locale.getISOCountries()) {
            val locale = Locale("", code)
            // Any device language other than en or de falls back to English names.
            val l = localeLanguages[language] ?: Locale.ENGLISH
            val countryName = locale.getDisplayCountry(l).trim()
            // Blank names and repeated names are skipped, so a name shared by two codes keeps only
            // the first code.
            if (countryName.isNotEmpty() && !countries.contains(countryName)) {
                countries += countryName
                countryCodeMap[countryName] = code
            }
        }
        countries.sort()
    }

    companion object {
        private val localeLanguages = mapOf(
            "en" to Locale.ENGLISH,
            "de" to Locale.GERMAN,
        )
    }
}
