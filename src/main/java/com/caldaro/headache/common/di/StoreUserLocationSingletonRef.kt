/*
 * Captures StoreUserLocation as a generic type that stays readable at runtime, so Kodein can bind
 * and retrieve it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.StoreUserLocation
import com.github.salomonbrys.kodein.TypeReference

class StoreUserLocationSingletonRef : TypeReference<StoreUserLocation>()
