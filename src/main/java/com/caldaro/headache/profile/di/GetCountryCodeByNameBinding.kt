/*
 * Kodein provider body that creates GetCountryCodeByName from the LocaleCountries resolved with
 * GetCountryCodeByNameLocaleCountriesType on each invocation.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetCountryCodeByName
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val GetCountryCodeByNameBinding =
    {
            it: NoArgBindingKodein ->
        GetCountryCodeByName(it.kodein.Instance(GetCountryCodeByNameLocaleCountriesType()))
    }
