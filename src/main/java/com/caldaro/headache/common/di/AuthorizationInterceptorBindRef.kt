/*
 * Type token for AuthorizationInterceptor; it shares its Kodein key with
 * AuthorizationInterceptorProviderRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.AuthorizationInterceptor
import com.github.salomonbrys.kodein.TypeReference

class AuthorizationInterceptorBindRef : TypeReference<AuthorizationInterceptor>()
