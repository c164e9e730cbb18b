/*
 * Saves the pending previous-day headache answer, then saves the user's text answer for that
 * question's first subquestion. Afterwards it turns calendar full mode back on and returns to
 * today.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.diary.domain.model.Answers
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

internal suspend fun DiaryPresenter.onPreviousDayHeadacheQuestionsAnswered(
    scope: CoroutineScope,
    textAnswer: String,
    effectiveDate: LocalDate
) {
    val answer = previousDayHeadacheAnswer
    // With no pending answer there is nothing to save, so the user is only sent back to today and
    // full mode stays as it was.
    if (answer == null) {
        onGoToTodaySelected()
        return
    }

    await(scope) {
        answerQuestion(
            questionId = answer.question.id,
            day = answer.day,
            answerValue = answer.answer,
            questionnaireType = answer.questionnaireType,
            answerMode = Answers.Mode.SET
        )
    }
    // The text goes to the first subquestion id, and only this save passes effectiveDate.
    await(scope) {
        answerQuestion(
            questionId =  answer.question.subquestionIds.first(),
            day = answer.day,
            answerValue = textAnswer,
            questionnaireType = answer.questionnaireType,
            answerMode = Answers.Mode.SET,
            effectiveDate = effectiveDate
        )
    }

    viewModel.allowsCalendarFullMode.set(true)
    onGoToTodaySelected()
}
