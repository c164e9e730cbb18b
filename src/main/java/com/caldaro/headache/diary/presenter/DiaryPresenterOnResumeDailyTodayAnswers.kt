/*
 * Fetches daily questionnaire answers for the current day from time.now, not selectedDay.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.tracker.domain.model.Questionnaire

internal fun DiaryPresenter.dailyTodayAnswers() =
    getQuestionnaireAnswersForDay(
        day = time.now,
        type = Questionnaire.Type.Daily
    )
