/*
 * Loads modules and their boolean answers through the API client, narrows them to editable
 * entries, and merges new answers over stored ones before upload.
 */
package com.caldaro.headache.modules.domain.model

import com.caldaro.headache.modules.data.api.ModulesApiClient

class Modules(
    private val api: ModulesApiClient,
) {
    fun getAll(): AllModulesAndFactors? {
        // A failed module fetch returns null, but missing answers fall back to an empty map.
        val allModules = api.getModules() ?: return null
        val allFactors = api.getModulesAnswers() ?: emptyMap()
        return AllModulesAndFactors(allModules, allFactors)
    }

    fun getEditable(): AllModulesAndFactors? {
        val all = getAll() ?: return null
        // The same ENABLED and not-disabled test is applied to modules and then to each module's
        // questions; a null list stays null.
        val editableModules = all.modules?.filter {
            shouldIncludeModule(it.status) && !it.isDisabled
        }?.map { module ->
            module.copy(questions = module.questions.filter {
                shouldIncludeModule(it.status) && !it.isDisabled
            })
        }
        return all.copy(modules = editableModules)
    }

    private fun shouldIncludeModule(status: ModuleStatus): Boolean = when (status) {
        ModuleStatus.ENABLED -> true
        ModuleStatus.DISABLED,
        ModuleStatus.MANDATORY,
        ModuleStatus.HIDDEN,
        -> false
    }

    fun update(answers: Map<String, Boolean>): Boolean {
        val allAnswers = (api.getModulesAnswers() ?: emptyMap())
            .toMutableMap()
        // Incoming keys override stored ones, e.g. stored {a=true} plus {a=false} uploads
        // {a=false}.
        allAnswers.putAll(answers)
        return api.uploadModulesAnswers(allAnswers)
    }
}
