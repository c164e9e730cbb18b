/*
 * Fetches the last question of the daily questionnaire for the presenter's selected day.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.tracker.domain.model.Questionnaire

internal suspend fun DiaryPresenter.lastUnansweredQuestion() =
        getLastQuestion(selectedDay, Questionnaire.Type.Daily)
