@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for HasAccessToLocation; same key as HasAccessToLocationProviderRef resolves.
 */
class HasAccessToLocationBindRef : TypeReference<HasAccessToLocation>()
