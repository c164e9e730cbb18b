/*
 * Answers the previous-day headache question "no" for the selected day, then continues as if
 * logging a headache was chosen.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.answerPreviousDayNo(presenter: DiaryPresenter, question: Question) {
  // The answer is stored as the string form of false, in SET mode for the daily questionnaire.
  presenter.answerQuestion(question.id, presenter.selectedDay, false.toString(), Questionnaire.Type.Daily, Answers.Mode.SET)
}

internal suspend fun DiaryPresenter.onPreviousDayHeadacheAnsweredNo(
    scope: CoroutineScope,
    question: Question
) {
    // onLogHeadacheSelected is called only after this await returns.
    await(scope) { answerPreviousDayNo(this@onPreviousDayHeadacheAnsweredNo, question) }
    onLogHeadacheSelected()
}
