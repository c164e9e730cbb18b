/*
 * Keeps a per-day trail of answered question ids for each questionnaire type in storage. previous
 * reads the stored id that comes before the given one and turns it into a Question from a
 * questionnaire the factory builds for that type. If no earlier id is stored, previous returns
 * null.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryStorage
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

@OpenForTesting
class AnswersHistory(
        private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire,
        private val storage: AnswerHistoryStorage
) {
    fun add(questionId: String, day: LocalDate, type: Questionnaire.Type) {
        storage.add(questionId, day, type)
    }

    fun previous(questionId: String, day: LocalDate, type: Questionnaire.Type): Question? {
        return storage.getPreviousQuestionId(questionId, day, type)?.let {
            questionnaireFactory(type).get(it)
        }
    }

    fun deleteAll(questionIds: List<String>, day: LocalDate) {
        this.storage.deleteAll(questionIds, day)
    }
}
