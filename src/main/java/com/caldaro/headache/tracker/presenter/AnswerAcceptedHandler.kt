/*
 * Reacts to an accepted answer. It blocks user interaction, gets the navigation result from
 * AcceptAnswerAction through the presenter's await helper, and maps each result case onto either a
 * presenter navigation call or a view-model action. Moving into a new section also starts a
 * background send of all answers.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AnswerAcceptedHandler(private val presenter: QuestionTrackerPresenter, private val answerValue: String?) {

    suspend fun run(scope: CoroutineScope) {
        // This is set before the result is awaited, and no branch in this handler sets an action
        // that lifts the block.
        presenter.viewModel.action set QuestionTrackerViewModel.Action.BlockUserInteraction
        when (val result = presenter.await(scope) {
            AcceptAnswerAction(presenter, answerValue).run()
        }) {
            is QuestionnairePresenter.AcceptedAnswerResult.OpenSameQuestion -> presenter.openSameQuestion(result.questionId)
            is QuestionnairePresenter.AcceptedAnswerResult.OpenParentQuestion -> presenter.openParentQuestion(result.questionId)
            is QuestionnairePresenter.AcceptedAnswerResult.OpenMedicationQuestion -> presenter.openMedicationQuestion(result.medicationType, result.questionId, result.navigationLevel)
            is QuestionnairePresenter.AcceptedAnswerResult.OpenNextQuestion -> {
                if (result.newSection) {
                    // The send is launched in the same scope on Dispatchers.Default and is not
                    // awaited, so openNextQuestion runs without waiting for it.
                    scope.launch(Dispatchers.Default) {
                        AnswerAcceptedSendAllAnswers(presenter).run()
                    }
                }
                presenter.openNextQuestion(result.questionId, result.navigationLevel)
            }
            QuestionnairePresenter.AcceptedAnswerResult.FinishQuestionnaire -> presenter.finishQuestionnaire()
            QuestionnairePresenter.AcceptedAnswerResult.FinishEditingAnswer -> presenter.finishEditingAnswer()
            QuestionnairePresenter.AcceptedAnswerResult.RequestLocationPermissions -> {
                presenter.viewModel.action set QuestionTrackerViewModel.Action.RequestLocationPermissions
            }
            QuestionnairePresenter.AcceptedAnswerResult.OpenLocationPicker -> {
                presenter.viewModel.action set QuestionTrackerViewModel.Action.OpenLocationPicker
                // The answer in the view model is reset to null together with the picker action.
                presenter.viewModel.answer.set(null)
            }
            // Medication placeholders and informative screens belong to the onboarding
            // questionnaire; the tracker has no screen for them.
            else -> {
            }
        }
    }

}
