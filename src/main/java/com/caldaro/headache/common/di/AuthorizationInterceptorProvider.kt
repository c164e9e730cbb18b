/*
 * Builds an AuthorizationInterceptor from two dependencies fetched out of the dependency
 * container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.AuthorizationInterceptor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AuthorizationInterceptorProvider : Function1<NoArgBindingKodein, AuthorizationInterceptor> {
  override fun invoke(noArgBindingKodein: NoArgBindingKodein): AuthorizationInterceptor {
    // Each instance() call takes its type from the constructor parameter it fills, so the
    // parameter order decides which binding each call resolves.
    return AuthorizationInterceptor(noArgBindingKodein.instance(), noArgBindingKodein.instance())
  }
}
