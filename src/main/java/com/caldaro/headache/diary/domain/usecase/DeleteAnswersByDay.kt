/*
 * Deletes the stored questionnaire answers for a given day by handing that day to the answers
 * store.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.QuestionnaireAnswers
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class DeleteAnswersByDay(
    private val questionnaireAnswers: QuestionnaireAnswers
) {

    operator fun invoke(day: LocalDate) {
        questionnaireAnswers.delete(day)
    }

}
