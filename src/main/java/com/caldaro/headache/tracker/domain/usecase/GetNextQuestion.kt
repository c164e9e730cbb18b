/*
 * Finds the question that follows a given one for a day and questionnaire type by delegating to
 * TrackingQuestionnaire.getNext, returning whatever that method yields.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetNextQuestion(private val trackingQuestionnaire: TrackingQuestionnaire) {
  operator fun invoke(
      questionId: String,
      day: LocalDate,
      questionnaireType: Questionnaire.Type
  ) = trackingQuestionnaire.getNext(questionId, day, questionnaireType)
}
