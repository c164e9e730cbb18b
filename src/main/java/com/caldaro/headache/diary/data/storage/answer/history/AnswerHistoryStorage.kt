/*
 * Wraps an AnswerHistoryDao so that each added answer gets the next position. It steps back
 * through those positions to find the previous question.
 */
package com.caldaro.headache.diary.data.storage.answer.history

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

/**
 * Keeps the order in which questions were answered per day and questionnaire type,
 * so the previously answered question can be found when navigating back.
 */
class AnswerHistoryStorage(
    private val storage: AnswerHistoryDao,
) : ClearableStorage {

    fun add(questionId: String, day: LocalDate, type: Questionnaire.Type) {
        // Positions start at 0 on an empty day: a null last position gives -1 + 1 = 0, and a last
        // position of 2 gives 3.
        val lastPosition = storage.lastPositionInDay(day, type)
        val entity = AnswerHistoryEntity(
            questionId,
            day,
            (lastPosition ?: -1) + 1,
            type,
        )
        storage.insert(entity)
    }

    fun getPreviousQuestionId(
        questionId: String,
        day: LocalDate,
        type: Questionnaire.Type,
    ): String? {
        // Yields null when no position is known; otherwise it reads the row one slot earlier, so a
        // question at position 0 looks up position -1.
        return getAnswerPosition(questionId, day, type)?.let { position ->
            storage.getAtPosition(position - 1, day, type)?.questionId
        }
    }

    /**
     * The DAO lookup takes no questionnaire type, so matching rows for that day are deleted
     * whatever their type.
     */
    fun deleteAll(questionIds: List<String>, day: LocalDate) {
        val answers = storage.get(questionIds, day)
        storage.delete(answers)
    }

    private fun getAnswerPosition(
        questionId: String,
        day: LocalDate,
        type: Questionnaire.Type,
    ): Int? {
        // A question with no row for the day counts as the slot after the day's last one, so its
        // previous question is the most recently added one. A day with no rows of that type gives
        // null.
        return storage.get(questionId, day)?.run { positionInQuestionnaire }
            ?: storage.lastPositionInDay(day, type)?.let { it + 1 }
    }

    override fun clear() {
        storage.truncate()
    }
}
