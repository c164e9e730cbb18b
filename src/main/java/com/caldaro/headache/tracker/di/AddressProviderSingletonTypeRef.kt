/*
 * Type token for AddressProvider in the tracker module, captured for Kodein through the generic
 * superclass of TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.AddressProvider
import com.github.salomonbrys.kodein.TypeReference

class AddressProviderSingletonTypeRef : TypeReference<AddressProvider>()
