/*
 * Looks up questions in the Questionnaire the factory returns for a type, either as a batch of ids
 * or as a single id for a given day.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetQuestions(private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire) {
  // Results follow the order of the requested ids, with null for unknown ones
  operator fun invoke(
      ids: List<String>,
      type: Questionnaire.Type
  ): List<Question?> = questionnaireFactory.invoke(type).get(ids).associateBy { it.id }.let { map -> ids.map { map[it] } }

  /**
   * Sets day on the questionnaire before the lookup, which the list form does not do.
   */
  operator fun invoke(
      id: String,
      type: Questionnaire.Type,
      day: LocalDate
  ): Question? = questionnaireFactory.invoke(type).also { it.day = day }.get(id)
}
