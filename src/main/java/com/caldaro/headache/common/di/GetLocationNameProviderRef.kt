@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationProvider
import com.github.salomonbrys.kodein.TypeReference

/** Reference to type of LocationProvider stored in DI */
@Suppress("ClassName")
class GetLocationNameProviderRef: TypeReference<LocationProvider>()
