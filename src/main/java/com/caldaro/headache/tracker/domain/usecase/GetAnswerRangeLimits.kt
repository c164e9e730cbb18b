/*
 * Looks up the answer range limits for a question on a day and questionnaire type, leaving both
 * the lookup and the return type to the tracking questionnaire.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetAnswerRangeLimits(private val trackingQuestionnaire: TrackingQuestionnaire) {
    operator fun invoke(questionId: String, day: LocalDate, type: Questionnaire.Type) = trackingQuestionnaire.getAnswerRangeLimits(questionId, day, type)
}
