@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.AddressProvider
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of AddressProvider stored in DI */
@Suppress("ClassName")
class GetAddressProviderRef: TypeReference<AddressProvider>()
