/*
 * Type token for GetAddress; subclassing TypeReference keeps the generic argument readable at
 * runtime for the container lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.github.salomonbrys.kodein.TypeReference

class LocationProviderGetAddressTypeRef : TypeReference<GetAddress>()
