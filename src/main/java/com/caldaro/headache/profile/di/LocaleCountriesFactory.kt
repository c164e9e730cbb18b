/*
 * Creates a fresh, argument-free LocaleCountries on every call and never reads the Kodein
 * container it is handed.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.model.LocaleCountries
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object LocaleCountriesFactory : (NoArgBindingKodein) -> LocaleCountries {

	override fun invoke(kodein: NoArgBindingKodein): LocaleCountries {
		return LocaleCountries()
	}
}
