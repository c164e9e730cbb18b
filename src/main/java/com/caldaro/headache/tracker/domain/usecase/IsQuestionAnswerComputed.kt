/*
 * Tells whether a question's answer is computed rather than entered, treating a question not found
 * for that type and day as not computed.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

@OpenForTesting
class IsQuestionAnswerComputed(private val getQuestions: GetQuestions) {
  operator fun invoke(
      questionId: String,
      questionnaireType: Questionnaire.Type,
      day: LocalDate
  ): Boolean = getQuestions.invoke(questionId, questionnaireType, day)?.isAnswerComputed ?: false
}
