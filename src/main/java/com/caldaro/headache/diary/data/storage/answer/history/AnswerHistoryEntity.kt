/*
 * Holds one history row: a question answered on a day, at a numbered position within that day's
 * questionnaire of the given type.
 */
package com.caldaro.headache.diary.data.storage.answer.history

import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

data class AnswerHistoryEntity(
    val questionId: String,
    val day: LocalDate,
    val positionInQuestionnaire: Int,
    val questionnaireType: Questionnaire.Type,
)
