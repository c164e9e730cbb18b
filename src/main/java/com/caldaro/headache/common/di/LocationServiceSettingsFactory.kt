/*
 * Supplies LocationServiceSettings to a Kodein binding from a Context handed to the constructor.
 */
package com.caldaro.headache.common.di

import android.content.Context

import com.caldaro.headache.tracker.data.LocationServiceSettings
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Captures appContext once; every invoke builds a new LocationServiceSettings from it, ignoring
 * receiver.
 */
internal class LocationServiceSettingsFactory(private val appContext: Context) : (NoArgBindingKodein) -> LocationServiceSettings {
        /**
         * No caching happens here; callers share one instance only if the binding scope provides
         * it.
         */
        override fun invoke(receiver: NoArgBindingKodein): LocationServiceSettings {
            return LocationServiceSettings(appContext)
        }
    }
