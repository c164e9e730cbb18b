/*
 * Assembles a FusedLocationManager from the FusedLocationProviderClient and the
 * BuildVersionProvider, both resolved from Kodein when invoke runs.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.build.BuildVersionProvider
import com.caldaro.headache.tracker.data.FusedLocationManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import com.google.android.gms.location.FusedLocationProviderClient

internal object FusedLocationManagerFactory : (NoArgBindingKodein) -> FusedLocationManager {
    override fun invoke(bindings: NoArgBindingKodein): FusedLocationManager {
        val fusedLocationProviderClient = bindings.instance<FusedLocationProviderClient>()
        // Both dependencies are resolved before the constructor runs, and they are passed by
        // position, client first and version provider second, so that order must match
        // FusedLocationManager's constructor.
        val buildVersionProvider = bindings.instance<BuildVersionProvider>()

        return FusedLocationManager(fusedLocationProviderClient, buildVersionProvider)
    }
}
