@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetUserLocationName
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GetUserLocationName; shares its key with GetUserLocationNameSingletonRef.
 */
class GetUserLocationNameBindRef : TypeReference<GetUserLocationName>()
