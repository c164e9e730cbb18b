/*
 * Kodein provider body that creates GetCountryByCode from the LocaleCountries resolved with
 * GetCountryByCodeLocaleCountriesType on each invocation.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetCountryByCode
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val GetCountryByCodeBinding =
    {
            it: NoArgBindingKodein ->
        GetCountryByCode(it.kodein.Instance(GetCountryByCodeLocaleCountriesType()))
    }
