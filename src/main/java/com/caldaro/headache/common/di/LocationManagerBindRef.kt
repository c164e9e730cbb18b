/*
 * Keeps LocationManager in this subclass's generic supertype, so Kodein can look up the type at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.location.LocationManager

import com.github.salomonbrys.kodein.TypeReference

class LocationManagerBindRef : TypeReference<LocationManager>()
