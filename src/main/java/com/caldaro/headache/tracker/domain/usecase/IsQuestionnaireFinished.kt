/*
 * A day counts as finished only when its meta.complete answer reads "true", ignoring case; a
 * missing answer or value gives false.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class IsQuestionnaireFinished(private val answers: Answers) {
  operator fun invoke(day: LocalDate): Boolean =
      answers.get("meta.complete", day)?.value?.toBoolean() ?: false
}
