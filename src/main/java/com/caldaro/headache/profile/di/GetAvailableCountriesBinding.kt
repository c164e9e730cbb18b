/*
 * Kodein provider body that builds GetAvailableCountries around the LocaleCountries resolved
 * through its type token on each call.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetAvailableCountries
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val GetAvailableCountriesBinding =
    {
            it: NoArgBindingKodein ->
        GetAvailableCountries(it.kodein.Instance(GetAvailableCountriesLocaleCountriesType()))
    }
