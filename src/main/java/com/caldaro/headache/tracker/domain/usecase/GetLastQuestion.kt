/*
 * Fetches the last question of a questionnaire type for a day from the tracking questionnaire;
 * filterPreviousDayQuestions defaults to false and is passed through unchanged.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetLastQuestion(private val trackingQuestionnaire: TrackingQuestionnaire) {
    operator fun invoke(day: LocalDate, type: Questionnaire.Type, filterPreviousDayQuestions: Boolean = false) = trackingQuestionnaire.getLastQuestion(day, type, filterPreviousDayQuestions)
}
