/*
 * Gives the dependency container a new UserAgentInterceptor per invocation, with no other
 * dependencies looked up.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.UserAgentInterceptor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object UserAgentInterceptorProvider : Function1<NoArgBindingKodein, UserAgentInterceptor> {
  override fun invoke(receiver: NoArgBindingKodein): UserAgentInterceptor {
    return UserAgentInterceptor()
  }
}
