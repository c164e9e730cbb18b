/*
 * Lists the questions of the chosen questionnaire type, such as daily, that still lack an answer
 * for one day, delegating entirely to the tracking questionnaire.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetAllNonAnsweredQuestions(
    private val trackingQuestionnaire: TrackingQuestionnaire
) {

    operator fun invoke(day: LocalDate, type: Questionnaire.Type): List<Question> {
        return trackingQuestionnaire.getAllUnanswered(day, type)
    }

}
