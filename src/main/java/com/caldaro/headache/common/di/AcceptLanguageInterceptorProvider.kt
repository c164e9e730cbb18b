/*
 * Supplies the dependency container with a new AcceptLanguageInterceptor each time it is invoked;
 * the container argument goes unused.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.AcceptLanguageInterceptor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object AcceptLanguageInterceptorProvider : Function1<NoArgBindingKodein, AcceptLanguageInterceptor> {
  override fun invoke(receiver: NoArgBindingKodein): AcceptLanguageInterceptor {
    return AcceptLanguageInterceptor()
  }
}
