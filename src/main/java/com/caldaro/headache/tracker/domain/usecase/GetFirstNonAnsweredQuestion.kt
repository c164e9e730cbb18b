/*
 * Finds the first unanswered question for a day and questionnaire type, leaving both the search
 * and its result type to the tracking questionnaire.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetFirstNonAnsweredQuestion(private val trackingQuestionnaire: TrackingQuestionnaire) {
    operator fun invoke(day: LocalDate, questionnaireType: Questionnaire.Type) = trackingQuestionnaire.getFirstNonAnswered(day, questionnaireType)
}
