/*
 * Pins TypeReference to LocationPermissions; reflection on this class's generic supertype returns
 * that type at runtime for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationPermissions
import com.github.salomonbrys.kodein.TypeReference

class LocationPermissionsBindRef : TypeReference<LocationPermissions>()
