/*
 * Supplies the Google Play services fused location client, obtained from LocationServices with the
 * application context held by the binding; the container argument is not used.
 */
package com.caldaro.headache.common.di

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class FusedLocationProviderBinding(private val appContext: Context) : (NoArgBindingKodein) -> FusedLocationProviderClient {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(appContext)
    }
}
