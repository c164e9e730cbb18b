/*
 * Type token for LocationManager, a TypeReference subclass whose superclass signature keeps that
 * type readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.LocationManager
import com.github.salomonbrys.kodein.TypeReference

class LocationProviderLocationManagerTypeRef : TypeReference<LocationManager>()
