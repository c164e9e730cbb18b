@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.Network
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as NetworkBindRef, captured in its own token class.
 */
class NetworkProviderRef : TypeReference<Network>()
