@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetAddress key as GetAddressBindRef; both resolve one binding.
 */
class GetAddressSingletonRef : TypeReference<GetAddress>()
