/*
 * A TypeReference subclass that records Geocoder in its superclass signature, where reflection can
 * find it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.location.Geocoder

import com.github.salomonbrys.kodein.TypeReference

class GeocoderProviderRef : TypeReference<Geocoder>()
