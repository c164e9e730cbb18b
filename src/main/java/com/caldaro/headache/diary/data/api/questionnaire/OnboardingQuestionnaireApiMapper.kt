/*
 * Turns one questionnaire response item into an onboarding section that starts out not accepted,
 * with missing name, definition or transition text replaced by empty strings.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.tracker.domain.model.Questionnaire

internal object OnboardingQuestionnaireApiMapper {
    /**
     * The icon URL joins baseUrl to the lowercased 2x icon path, dropping one leading slash.
     * Questions come from the shared mapper, run on this single item as an onboarding
     * questionnaire.
     */
    fun toSection(
        section: QuestionnaireResponse.Item,
        sectionPosition: Int,
        answersUrl: String,
        baseUrl: String
    ) = OnboardingQuestionnaireSection(
        id = section.identifier,
        position = sectionPosition,
        name = section.name ?: "",
        description = section.definition ?: "",
        additionalInformation = section.transition ?: "",
        iconUrl = "$baseUrl${section.icon?.icon2x.orEmpty().removePrefix("/").toLowerCase()}",
        answersUrl = answersUrl,
        questions = QuestionnaireApiMapper.map(listOf(section), baseUrl, Questionnaire.Type.Onboarding),
        uiFilter = section.uiFilter,
        isAccepted = false
    )
}
