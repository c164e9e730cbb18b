@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.content.Context

import com.caldaro.headache.common.account.Preferences
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * A distinct class from PreferencesBind, though both reference the same Preferences type.
 * Keeps the given context; every call builds a fresh Preferences from it.
 */
internal class PreferencesProvider(private val appContext: Context) : TypeReference<Preferences>(),
    (NoArgBindingKodein) -> Preferences {
    override fun invoke(receiver: NoArgBindingKodein) = Preferences(appContext)
}
