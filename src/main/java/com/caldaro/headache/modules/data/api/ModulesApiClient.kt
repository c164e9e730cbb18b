/*
 * Wraps the module endpoints with safeExecute and reduces each HTTP result to data on a 200 for
 * reads, or null otherwise, and to true only for 200 or 201 on upload.
 */
package com.caldaro.headache.modules.data.api

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.modules.domain.model.Module

class ModulesApiClient(private val apiClient: ApiClient) {
    fun getModules(): List<Module>? {
        val response = apiClient.modulesApi.getQuestionnaire().safeExecute()

        return when (response.code()) {
            // The base URL is passed so the mapper can build full icon URLs.
            200 -> ModuleApiMapper.toModules(response.body()!!, apiClient.baseUrl)
            else -> null
        }
    }

    fun getModulesAnswers(): Map<String, Boolean>? {
        val response = apiClient.modulesApi.getAnswers().safeExecute()

        return when (response.code()) {
            200 -> response.body()!!
            else -> null
        }
    }

    fun uploadModulesAnswers(answers: Map<String, Boolean>): Boolean {
        val response = apiClient.modulesApi.uploadAnswers(answers).safeExecute()

        return when (response.code()) {
            // Any other status, such as 204, yields false.
            200, 201 -> true
            else -> false
        }
    }
}
