package com.caldaro.headache.diary.data.api.questionnaire

import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.tracker.domain.model.Questionnaire

internal object OnboardingQuestionnaireApiMapper {
    /**
     * Missing name, definition and transition become empty strings. The icon path loses one
     * leading slash and is lowercased before baseUrl is prefixed, so "/Icons/A.png" becomes
     * "icons/a.png".
     */
    fun toSection(
        section: QuestionnaireResponse.Item,
        sectionPosition: Int,
        answersUrl: String,
        baseUrl: String
    ) = OnboardingQuestionnaireSection(
        identifier = section.identifier,
        position = sectionPosition,
        name = section.name ?: "",
        definition = section.definition ?: "",
        transition = section.transition ?: "",
        iconUrlPath = "$baseUrl${section.icon.icon2x.removePrefix("/").toLowerCase()}",
        answersUrlPath = answersUrl,
        questions = QuestionnaireApiMapper.map(listOf(section), baseUrl, Questionnaire.Type.Onboarding),
        uiFilter = section.uiFilter,
        finishSection = false
    )
}
