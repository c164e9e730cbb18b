/*
 * Type token for the Stetho OkHttp interceptor. StethoInterceptorProviderRef captures the same
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.github.salomonbrys.kodein.TypeReference

class StethoInterceptorBindRef : TypeReference<StethoInterceptor>()
