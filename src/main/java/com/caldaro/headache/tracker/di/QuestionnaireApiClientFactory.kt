/*
 * Creates a QuestionnaireApiClient on top of the shared ApiClient resolved from Kodein, following
 * the same one-dependency pattern as the other API client factories in this package.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object QuestionnaireApiClientFactory : (NoArgBindingKodein) -> QuestionnaireApiClient {
    override fun invoke(bindings: NoArgBindingKodein): QuestionnaireApiClient {
        val apiClient = bindings.instance<ApiClient>()

        return QuestionnaireApiClient(apiClient)
    }
}
