/*
 * Creates an AnswersApiClient on top of the shared ApiClient resolved from Kodein; each invoke
 * builds a new wrapper, but the underlying ApiClient comes from the container.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.diary.data.api.answer.AnswersApiClient
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object AnswersApiClientFactory : (NoArgBindingKodein) -> AnswersApiClient {
    override fun invoke(bindings: NoArgBindingKodein): AnswersApiClient {
        val apiClient = bindings.instance<ApiClient>()

        return AnswersApiClient(apiClient)
    }
}
