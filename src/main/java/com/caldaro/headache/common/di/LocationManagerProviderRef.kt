/*
 * Captures LocationManager in the superclass signature, and the file-level suppressions let it
 * extend TypeReference past visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import android.location.LocationManager

import com.github.salomonbrys.kodein.TypeReference

class LocationManagerProviderRef : TypeReference<LocationManager>()
