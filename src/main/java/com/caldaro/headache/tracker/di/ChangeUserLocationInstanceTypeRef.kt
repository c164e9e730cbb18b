/*
 * Captures ChangeUserLocation in a TypeReference subclass, so Kodein can read the exact type
 * reflectively at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.ChangeUserLocation
import com.github.salomonbrys.kodein.TypeReference

class ChangeUserLocationInstanceTypeRef : TypeReference<ChangeUserLocation>()
