/*
 * Type token for Network. NetworkProviderRef captures the identical type, so both name the same
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.Network
import com.github.salomonbrys.kodein.TypeReference

class NetworkBindRef : TypeReference<Network>()
