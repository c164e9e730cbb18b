/*
 * Type token for GetAddress; it has the same key as GetAddressSingletonRef, so both resolve one
 * binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.github.salomonbrys.kodein.TypeReference

class GetAddressBindRef : TypeReference<GetAddress>()
