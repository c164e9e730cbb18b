/*
 * Fetches the stored answers of one questionnaire type for one day, passing both arguments
 * unchanged to the answers store and returning its result.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.QuestionnaireAnswers
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetQuestionnaireAnswersForDay(
    private val questionnaireAnswers: QuestionnaireAnswers
) {

    operator fun invoke(day: LocalDate, type: Questionnaire.Type) =
        questionnaireAnswers.get(day, type)

}
