/*
 * Sends every answer of a day and questionnaire type through Answers, then marks the current user
 * dirty only if the send succeeded and the type is Daily; the send result is returned either way.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.user.domain.usecase.SetCurrentUserDirty
import org.joda.time.LocalDate

@OpenForTesting
class SendAllAnswers(
  private val answers: Answers,
  private val setCurrentUserDirty: SetCurrentUserDirty
) {
  operator fun invoke(day: LocalDate, questionnaireType: Questionnaire.Type): Boolean {
    val isSuccessful = answers.sendAll(day, questionnaireType)
    // Runs after the send so the user is flagged only once the outcome is known.
    updateCurrentUser(questionnaireType, isSuccessful)
    return isSuccessful
  }

  private fun updateCurrentUser(questionnaireType: Questionnaire.Type, isSuccessful: Boolean) {
    if (isSuccessful && questionnaireType == Questionnaire.Type.Daily)
      setCurrentUserDirty.invoke()
  }
}
