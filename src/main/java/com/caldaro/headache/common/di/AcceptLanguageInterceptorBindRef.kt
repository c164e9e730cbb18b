/*
 * Kodein type token for AcceptLanguageInterceptor. The subclass fixes that type as its generic
 * argument, so lookups see the full type at runtime, and @file:Suppress turns off Kotlin's
 * visibility errors in this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.AcceptLanguageInterceptor
import com.github.salomonbrys.kodein.TypeReference

class AcceptLanguageInterceptorBindRef : TypeReference<AcceptLanguageInterceptor>()
