/*
 * Type token for HasAccessToLocation, a TypeReference subclass that carries its type argument past
 * erasure for runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.github.salomonbrys.kodein.TypeReference

class LocationProviderHasAccessToLocationTypeRef : TypeReference<HasAccessToLocation>()
