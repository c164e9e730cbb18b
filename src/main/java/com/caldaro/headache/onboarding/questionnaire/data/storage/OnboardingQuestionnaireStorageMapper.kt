/*
 * Converts onboarding sections to and from table rows. Writing keeps only each question's id.
 * Reading rebuilds the question list by looking those ids up in a map the caller supplies, so the
 * question objects themselves are stored and loaded separately.
 */
package com.caldaro.headache.onboarding.questionnaire.data.storage

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection

object OnboardingQuestionnaireStorageMapper {
    fun fromEntities(
        entities: List<OnboardingQuestionnaireSectionEntity>,
        questionsById: Map<String, Question>
    ) = entities.map { fromEntity(it, questionsById) }

    fun toEntities(sections: List<OnboardingQuestionnaireSection>) =
        sections.map(::toEntity)

    /**
     * The order of questions is kept as the order of ids in questionIds.
     */
    fun toEntity(section: OnboardingQuestionnaireSection) =
        OnboardingQuestionnaireSectionEntity(
            id = section.id,
            position = section.position,
            name = section.name,
            description = section.description,
            additionalInformation = section.additionalInformation,
            iconUrl = section.iconUrl,
            answersUrl = section.answersUrl,
            questionIds = section.questions.map { it.id },
            uiFilter = section.uiFilter,
            isAccepted = section.isAccepted
        )

    /**
     * Every field copies across unchanged except questions.
     */
    private fun fromEntity(
        section: OnboardingQuestionnaireSectionEntity,
        questionsById: Map<String, Question>
    ) = OnboardingQuestionnaireSection(
        id = section.id,
        position = section.position,
        name = section.name,
        description = section.description,
        additionalInformation = section.additionalInformation,
        iconUrl = section.iconUrl,
        answersUrl = section.answersUrl,
        uiFilter = section.uiFilter,
        isAccepted = section.isAccepted,
        questions = toQuestions(section.questionIds, questionsById)
    )

    /**
     * Ids missing from the map are dropped silently, so ids [a, b, c] with only a and c known give
     * two questions, in that order.
     */
    private fun toQuestions(
        questionIds: List<String>,
        questionsById: Map<String, Question>
    ) = questionIds.mapNotNull { questionsById[it] }
}
