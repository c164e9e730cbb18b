/*
 * Hands the container a new Stetho OkHttp interceptor on every call, without reading anything from
 * the container.
 */
package com.caldaro.headache.common.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object StethoInterceptorProvider : Function1<NoArgBindingKodein, StethoInterceptor> {
  override fun invoke(receiver: NoArgBindingKodein): StethoInterceptor {
    return StethoInterceptor()
  }
}
