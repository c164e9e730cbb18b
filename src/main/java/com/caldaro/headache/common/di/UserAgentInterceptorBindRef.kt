/*
 * Type token for UserAgentInterceptor. UserAgentInterceptorProviderRef captures the identical type
 * and therefore the same key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.UserAgentInterceptor
import com.github.salomonbrys.kodein.TypeReference

class UserAgentInterceptorBindRef : TypeReference<UserAgentInterceptor>()
