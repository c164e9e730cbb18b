/*
 * Works out which onboarding screen comes after or before a given question: a section screen
 * (Left) or a question (Right). It asks the shared TrackingQuestionnaire for Onboarding-type
 * questions against the ONBOARDING_TRACKING_DAY answers. It then pairs each question with its
 * section through GetSectionByQuestionId. The first-accepted-section storage decides whether a
 * section screen is shown even when the section is already accepted, and it sets isFirstAccepted
 * on the returned copy.
 */
package com.caldaro.headache.onboarding.questionnaire.domain.model

import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFirstAcceptedSectionStorage
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire

class TrackingOnboardingQuestionnaire(
    private val trackingQuestionnaire: TrackingQuestionnaire,
    private val getSectionByQuestionId: GetSectionByQuestionId,
    private val firstAcceptedSectionStorage: OnboardingFirstAcceptedSectionStorage
) {
    /**
     * With a questionId it moves to the next unanswered question; with null it starts at the first
     * unanswered one. If that step gives nothing, including a question with no section, it falls
     * back to the last question. The result is null only when that fallback also fails.
     */
    fun getNextItem(questionId: String?): Either<OnboardingQuestionnaireSection, Question>? {
        return ((if (questionId != null) getNext(questionId) else getFirstWithNonAnsweredQuestion())
            ?: getLastQuestion())
            ?.let {
                val section = it.first
                val isAccepted = section.isAccepted
                val isFirst = firstAcceptedSectionStorage.isEmpty()
                // An empty storage forces the section screen even for an accepted section.
                // Example: storage empty and section accepted gives Left with isFirstAccepted
                // true; storage filled and section accepted gives Right with the question.
                if (isFirst || !isAccepted) {
                    Either.Left(section.copy(isFirstAccepted = isFirst))
                } else {
                    Either.Right(it.second)
                }
            }
    }

    /**
     * Going back stays on questions only inside the current section. If the previous question lies
     * in another section, or there is none, the current section is returned so its screen comes
     * before the boundary. Null when questionId is in no section.
     */
    fun getPreviousItem(questionId: String): Either<OnboardingQuestionnaireSection, Question>? {
        val previousQuestion = getPrevious(questionId)
        val section = getSectionByQuestionId(questionId)
        return if (section != null) {
            val isFirst = section.id == firstAcceptedSectionStorage.firstAcceptedSectionId
            if (previousQuestion != null) {
                val previousSection = previousQuestion.first
                if (section.id == previousSection.id) {
                    Either.Right(previousQuestion.second)
                } else {
                    Either.Left(section.copy(isFirstAccepted = isFirst))
                }
            } else {
                Either.Left(section.copy(isFirstAccepted = isFirst))
            }
        } else {
            null
        }
    }

    private fun getNext(questionId: String): Pair<OnboardingQuestionnaireSection, Question>? {
        return trackingQuestionnaire.getNextNonAnswered(
            questionId,
            Answers.ONBOARDING_TRACKING_DAY,
            Questionnaire.Type.Onboarding
        )?.toSectionPair()
    }

    private fun getPrevious(questionId: String): Pair<OnboardingQuestionnaireSection, Question>? {
        return trackingQuestionnaire.getPrevious(
            questionId,
            Answers.ONBOARDING_TRACKING_DAY,
            Questionnaire.Type.Onboarding
        )?.toSectionPair()
    }

    private fun getFirstWithNonAnsweredQuestion(): Pair<OnboardingQuestionnaireSection, Question>? {
        return trackingQuestionnaire.getFirstNonAnswered(
            Answers.ONBOARDING_TRACKING_DAY,
            Questionnaire.Type.Onboarding
        )?.toSectionPair()
    }

    private fun getLastQuestion(): Pair<OnboardingQuestionnaireSection, Question>? {
        return trackingQuestionnaire.getLastQuestion(
            Answers.ONBOARDING_TRACKING_DAY,
            Questionnaire.Type.Onboarding
        )?.toSectionPair()
    }

    /**
     * Questions outside every section map to null, so they drop out of the next, previous, first
     * and last lookups above.
     */
    private fun Question.toSectionPair(): Pair<OnboardingQuestionnaireSection, Question>? =
        getSectionByQuestionId(id)
            ?.run { this to this@toSectionPair }
}
