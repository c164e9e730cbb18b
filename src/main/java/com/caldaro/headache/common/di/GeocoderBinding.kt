/*
 * Constructs a new Android Geocoder from the stored application context on each invocation;
 * nothing is taken from the container.
 */
package com.caldaro.headache.common.di

import android.content.Context
import android.location.Geocoder
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

class GeocoderBinding(private val appContext: Context) : (NoArgBindingKodein) -> Geocoder {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): Geocoder {
        return Geocoder(appContext)
    }
}
