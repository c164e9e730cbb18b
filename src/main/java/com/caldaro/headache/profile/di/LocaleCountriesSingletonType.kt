package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.model.LocaleCountries
import com.github.salomonbrys.kodein.TypeReference

/**
 * Equal key to LocaleCountriesBindingType; the class name does not set any scope.
 */
internal class LocaleCountriesSingletonType : TypeReference<LocaleCountries>()
