/*
 * Keeps Geocoder in this subclass's generic supertype so the type can be read back at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.location.Geocoder

import com.github.salomonbrys.kodein.TypeReference

class GeocoderBindRef : TypeReference<Geocoder>()
