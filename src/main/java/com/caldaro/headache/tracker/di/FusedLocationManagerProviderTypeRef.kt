/*
 * Type token for FusedLocationManager; the subclass keeps that type argument in its superclass
 * signature for runtime use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.FusedLocationManager
import com.github.salomonbrys.kodein.TypeReference

class FusedLocationManagerProviderTypeRef : TypeReference<FusedLocationManager>()
