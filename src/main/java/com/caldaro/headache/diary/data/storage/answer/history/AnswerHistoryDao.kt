/*
 * Declares persistence for answer history rows. Rows are looked up by question id and day, or by
 * position within a day and questionnaire type. Rows can also be inserted, deleted in bulk or
 * truncated.
 */
package com.caldaro.headache.diary.data.storage.answer.history

import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

interface AnswerHistoryDao {

    fun get(questionId: String, day: LocalDate): AnswerHistoryEntity?

    fun get(questionIds: List<String>, day: LocalDate): List<AnswerHistoryEntity>

    fun getLastAnswer(questionId: String): AnswerHistoryEntity?

    fun getAtPosition(
        position: Int,
        day: LocalDate,
        type: Questionnaire.Type,
    ): AnswerHistoryEntity?

    fun lastPositionInDay(day: LocalDate, type: Questionnaire.Type): Int?

    fun insert(entity: AnswerHistoryEntity)

    fun delete(answers: List<AnswerHistoryEntity>)

    fun truncate()
}
