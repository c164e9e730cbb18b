/*
 * Finds the question before a given one for a day and questionnaire type through
 * TrackingQuestionnaire.getPrevious.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetPreviousQuestion(private val trackingQuestionnaire: TrackingQuestionnaire) {
  /**
   * skipPreviousDayQuestions defaults to false and is passed on as is.
   */
  operator fun invoke(
      questionId: String,
      day: LocalDate,
      type: Questionnaire.Type,
      skipPreviousDayQuestions: Boolean = false
  ) = trackingQuestionnaire.getPrevious(questionId, day, type, skipPreviousDayQuestions)
}
