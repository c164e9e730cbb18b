package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.FusedLocationManager
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps FusedLocationManager in the supertype so Kodein can read it.
 */
class TrackerModuleBindDataProvider2 : TypeReference<FusedLocationManager>()
