/*
 * Assembles LocationPermissions from the application context given at construction and a
 * BuildVersionProvider taken from the container, creating a new object on each invocation.
 */
package com.caldaro.headache.common.di

import android.content.Context
import com.caldaro.headache.build.BuildVersionProvider
import com.caldaro.headache.tracker.data.LocationPermissions
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

class LocationPermissionsBinding(private val appContext: Context) : (NoArgBindingKodein) -> LocationPermissions {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): LocationPermissions {
        // A BuildVersionProvider must be bound in the container, or resolution fails before
        // anything is built.
        val buildVersionProvider = noArgBindingKodein.instance<BuildVersionProvider>()
        return LocationPermissions(appContext, buildVersionProvider)
    }
}
