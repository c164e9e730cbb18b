/*
 * Builds an ApiClient for the dependency container, taking each of its constructor arguments from
 * that same container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.api.ApiClient
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ApiClientProvider : Function1<NoArgBindingKodein, ApiClient> {
  /**
   * Each instance() call resolves by the type of the parameter it fills, so every one of those
   * types must be bound in the container.
   */
  override fun invoke(noArgBindingKodein: NoArgBindingKodein): ApiClient {
    // The second constructor parameter keeps its default value
    return ApiClient(noArgBindingKodein.instance(),
      acceptLanguageInterceptor = noArgBindingKodein.instance(),
      authorizationInterceptor = noArgBindingKodein.instance(),
      stethoInterceptor = noArgBindingKodein.instance(),
      errorReportingTracker = noArgBindingKodein.instance(),
      userAgentInterceptor = noArgBindingKodein.instance())
  }
}
