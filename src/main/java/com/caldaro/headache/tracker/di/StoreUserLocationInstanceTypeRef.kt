/*
 * Records StoreUserLocation as a Kodein TypeReference argument, so it can be read from the
 * superclass at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.StoreUserLocation
import com.github.salomonbrys.kodein.TypeReference

class StoreUserLocationInstanceTypeRef : TypeReference<StoreUserLocation>()
