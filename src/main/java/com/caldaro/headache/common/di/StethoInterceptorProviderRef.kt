@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as StethoInterceptorBindRef, captured in its own token class.
 */
class StethoInterceptorProviderRef : TypeReference<StethoInterceptor>()
