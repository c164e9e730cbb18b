/*
 * Reports whether the app may read the device's fine location.
 */
package com.caldaro.headache.tracker.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.caldaro.headache.build.BuildVersionProvider

class LocationPermissions(
    private val context: Context,
    private val buildVersionProvider: BuildVersionProvider
) {
    /**
     * Below Marshmallow this is always true with no runtime check. From Marshmallow on,
     * ACCESS_FINE_LOCATION must have been granted.
     */
    val hasAccessToLocation: Boolean
       get() = !buildVersionProvider.isMarshmallowOrAbove() ||
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

}
