/*
 * Checks a raw string answer against a question for a given day and questionnaire type, leaving
 * the rules to TrackingQuestionnaire.isAnswerValid.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

class IsAnswerValid(private val trackingQuestionnaire: TrackingQuestionnaire) {
  operator fun invoke(
      questionId: String,
      day: LocalDate,
      type: Questionnaire.Type,
      answer: String
  ) = trackingQuestionnaire.isAnswerValid(questionId, day, type, answer)
}
