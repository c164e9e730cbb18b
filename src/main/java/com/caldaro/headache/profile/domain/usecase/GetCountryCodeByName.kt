/*
 * Reverse of the code lookup: asks LocaleCountries for the code of a country name and passes null
 * through.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.LocaleCountries

class GetCountryCodeByName(
    private val localeCountries: LocaleCountries
) {

    operator fun invoke(country: String): String? {
        return localeCountries.getCountryCodeByName(country)
    }

}
