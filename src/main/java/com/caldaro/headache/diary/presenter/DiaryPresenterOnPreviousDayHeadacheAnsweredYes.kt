/*
 * Keeps a pending "true" answer to the previous-day headache question for the selected day without
 * saving it. It then turns off calendar full mode, reselects the same day, and loads range limits
 * for the follow-up question when there is one.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.onPreviousDayHeadacheAnsweredYes(
    scope: CoroutineScope,
    question: Question
) {
    previousDayHeadacheAnswer = DayItem.PreviousDayHeadacheAnswer(
        question = question,
        day = selectedDay,
        answer = "true",
        questionnaireType = Questionnaire.Type.Daily
    )

    viewModel.allowsCalendarFullMode.set(false)
    onDaySelected(selectedDay)

    // onPreviousDayHeadacheQuestionsAnswered later reads previousDayHeadacheAnswer back and saves
    // it, so nothing is persisted at this point.
    val followUp = getNextQuestionForValidation(question)
    if (followUp != null) {
        // The follow-up's limits are loaded before it becomes questionWithValidation; with no
        // follow-up, the validation question is cleared instead.
        answerRangeLimitsValue = await(scope) {
            getAnswerRangeLimits(
                questionId = followUp.id,
                day = selectedDay,
                type = Questionnaire.Type.Daily
            )
        }
        questionWithValidation = followUp
    } else {
        questionWithValidation = null
    }
}
