/*
 * Looks up a country name for a code via LocaleCountries, passing a null result through.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.LocaleCountries

class GetCountryByCode(
    private val localeCountries: LocaleCountries
) {

    operator fun invoke(code: String): String? {
        return localeCountries.getCountryNameByCode(code)
    }

}
