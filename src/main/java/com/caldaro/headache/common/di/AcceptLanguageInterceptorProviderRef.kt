@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.AcceptLanguageInterceptor
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as AcceptLanguageInterceptorBindRef, captured in its own token class.
 */
class AcceptLanguageInterceptorProviderRef : TypeReference<AcceptLanguageInterceptor>()
