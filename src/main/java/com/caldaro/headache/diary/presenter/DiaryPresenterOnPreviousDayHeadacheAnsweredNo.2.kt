package com.caldaro.headache.diary.presenter

import com.caldaro.headache.diary.domain.model.Question
import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.onPreviousDayHeadacheAnsweredNo(
    scope: CoroutineScope,
    question: Question
) {
    // The no answer is awaited first, so headache logging only opens after it completes.
    await(scope) { answerPreviousDayHeadacheNo() }
    onLogHeadacheSelected()
}
