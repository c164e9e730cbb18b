/*
 * Counts the questions in the same category as a given id, asking the factory for the
 * Questionnaire of the type on every call.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire

@OpenForTesting
class GetNumberOfQuestions(private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire) {
  operator fun invoke(
      questionId: String,
      questionnaireType: Questionnaire.Type
  ): Int = questionnaireFactory.invoke(questionnaireType).getCountInSameCategory(questionId)
}
