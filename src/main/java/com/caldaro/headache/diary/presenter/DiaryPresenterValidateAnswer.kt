/*
 * Tells the callback whether an answer is accepted for the selected day's daily questionnaire.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.validateAnswer(
    scope: CoroutineScope,
    answer: String,
    onIsValid: (Boolean) -> Unit
) {
    // With no question needing validation, any answer counts as valid; otherwise the check runs
    // through await on the given scope.
    if (questionWithValidation == null) {
        onIsValid(true)
    } else {
        onIsValid(await(scope) {
            isAnswerValid.invoke(
                questionId = questionWithValidation!!.id,
                day = selectedDay,
                type = Questionnaire.Type.Daily,
                answer = answer
            )
        })
    }
}
