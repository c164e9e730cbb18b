/*
 * Provides the Android LocationManager by calling the koi getLocationManager extension on the
 * application context passed to the constructor; the container is not consulted.
 */
package com.caldaro.headache.common.di

import android.content.Context
import android.location.LocationManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.mcxiaoke.koi.ext.getLocationManager

class LocationManagerBinding(private val appContext: Context) : (NoArgBindingKodein) -> LocationManager {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): LocationManager {
        return appContext.getLocationManager()
    }
}
