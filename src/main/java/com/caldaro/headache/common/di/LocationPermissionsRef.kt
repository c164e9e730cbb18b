@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationPermissions
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of LocationPermissions stored in DI */
class LocationPermissionsRef: TypeReference<LocationPermissions>()
