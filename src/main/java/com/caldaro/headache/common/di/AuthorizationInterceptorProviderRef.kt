@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.AuthorizationInterceptor
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as AuthorizationInterceptorBindRef, captured in its own token class.
 */
class AuthorizationInterceptorProviderRef : TypeReference<AuthorizationInterceptor>()
