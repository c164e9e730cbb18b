/*
 * Once a resume has set the flag, loads the daily answers for the last questionnaire day, and if
 * any answer belongs to a symptom question, asks the view to offer deleting that day's headache.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.view.DiaryAction
import com.caldaro.headache.tracker.domain.model.Questionnaire
import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.checkIfShouldDeleteLastQuestionnaire(scope: CoroutineScope) {
    val date = lastQuestionnaireDay
    if (!askForDeleteQuestionnaireOnResume || date == null) {
        return
    }
    // The flag is cleared before the load, so the prompt is offered at most once per setting, even
    // if loading fails.
    askForDeleteQuestionnaireOnResume = false
    val answersResult = await(scope) {
        getQuestionnaireAnswersForDay.invoke(
                date, Questionnaire.Type.Daily)
    }
    when(answersResult){
        is Result.Success-> {
            if (answersResult.value.any { it.question.category == Question.Category.Symptom }) {
                viewModel.action.set(DiaryAction.ShowDeleteHeadacheDialog(date))
            }
        }
        else-> nothing()
    }
}
