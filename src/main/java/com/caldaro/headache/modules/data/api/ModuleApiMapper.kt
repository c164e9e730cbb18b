/*
 * Turns the modules questionnaire response into domain Module objects: each entry becomes a
 * Module, while its subquestions pass through QuestionnaireApiMapper as Daily questions before
 * becoming SubModules, and both levels share one status rule.
 */
package com.caldaro.headache.modules.data.api

import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiMapper
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.modules.domain.model.Module
import com.caldaro.headache.modules.domain.model.ModuleStatus
import com.caldaro.headache.modules.domain.model.SubModule
import com.caldaro.headache.tracker.domain.model.Questionnaire

object ModuleApiMapper {
    fun toModules(modulesResponse: ModulesQuestionnaireResponse, baseUrl: String): List<Module> {
        return modulesResponse.questionnaire.map {
            // A null name or definition becomes empty and a null disabled becomes false. The icon
            // path loses one leading slash and is lower-cased whole before the base URL goes in
            // front, so base "B/" with "/Icons/A.png" gives "B/icons/a.png".
            Module(
                id = it.identifier,
                name = it.name ?: "",
                isDisabled = it.disabled ?: false,
                definition = it.question ?: "",
                iconUrl = "$baseUrl${it.icon.icon2x.removePrefix("/").toLowerCase()}",
                status = toModuleStatus(it.status),
                questions = toSubModules(QuestionnaireApiMapper.map(it.subquestions ?: emptyList(), baseUrl, Questionnaire.Type.Daily))
            )
        }.toList()
    }

    /**
     * Each SubModule takes its status from the question's answerValueSubType string.
     */
    private fun toSubModules(questions: List<Question>) = questions.map {
        SubModule(
            id = it.id,
            name = it.name,
            isDisabled = it.isDisabled,
            definition = it.definition ?: "",
            iconUrl = it.iconUrl,
            status = toModuleStatus(it.answerValueSubType),
            subquestionIds = it.subquestionIds
        )
    }

    /**
     * A null or unrecognised string falls back to ENABLED.
     */
    private fun toModuleStatus(status: String?): ModuleStatus {
        return when (status) {
            "module_mandatory" -> ModuleStatus.MANDATORY
            "module_unavailable" -> ModuleStatus.DISABLED
            "hidden" -> ModuleStatus.HIDDEN
            else -> ModuleStatus.ENABLED
        }
    }
}
