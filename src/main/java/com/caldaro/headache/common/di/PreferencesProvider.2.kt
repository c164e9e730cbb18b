package com.caldaro.headache.common.di

import android.content.Context

import com.caldaro.headache.common.account.Preferences
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Keeps the given context; every call builds a fresh Preferences from it.
 */
internal class PreferencesProvider(private val appContext: Context) :
    (NoArgBindingKodein) -> Preferences {
    override fun invoke(receiver: NoArgBindingKodein) = Preferences(appContext)
}
