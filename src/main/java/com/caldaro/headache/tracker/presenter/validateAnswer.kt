/*
 * Checks an answer against the limits for the current question, day and questionnaire type, and
 * hands the result to onIsValid.
 */
package com.caldaro.headache.tracker.presenter

internal suspend fun QuestionTrackerPresenter.validateAnswer(
    answer: String, onIsValid: (Boolean) -> Unit
) {
    await { isAnswerWithinLimits(questionId, day, questionnaireType, answer) }.let(onIsValid)
}
