/*
 * Returns the daily questionnaire answers recorded for the given day, using the shared lookup.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

internal suspend fun DiaryPresenter.onDaySelectedAnswers(day: LocalDate) =
        getQuestionnaireAnswersForDay(day, Questionnaire.Type.Daily)
