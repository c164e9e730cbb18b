/*
 * Use case that returns the country list supplied by LocaleCountries, passing it through without
 * filtering or sorting.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.LocaleCountries
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetAvailableCountries(
    private val localeCountries: LocaleCountries
) {

    operator fun invoke(): List<String> {
        return localeCountries.get()
    }

}
