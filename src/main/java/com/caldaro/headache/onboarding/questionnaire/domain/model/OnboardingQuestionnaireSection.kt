/*
 * Holds one onboarding questionnaire section's texts, links, questions and acceptance flags; only
 * isComplete can change after construction.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.model

import com.caldaro.headache.diary.domain.model.Question

/**
 * Being a data class gives copy(), which acceptSection uses to store an accepted version without
 * changing the original instance.
 */
data class OnboardingQuestionnaireSection(
    val id: String,
    val position: Int,
    val name: String,
    val description: String,
    val additionalInformation: String,
    val iconUrl: String,
    val answersUrl: String,
    val questions: List<Question>,
    val uiFilter: String?,
    val isAccepted: Boolean,
    val isFirstAccepted: Boolean = false,
    var isComplete: Boolean = false
)
