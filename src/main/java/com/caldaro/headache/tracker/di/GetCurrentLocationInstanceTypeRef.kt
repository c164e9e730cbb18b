/*
 * Captures GetCurrentLocation through a TypeReference subclass, so the type survives generic
 * erasure for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.GetCurrentLocation
import com.github.salomonbrys.kodein.TypeReference

class GetCurrentLocationInstanceTypeRef : TypeReference<GetCurrentLocation>()
