package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import kotlinx.coroutines.launch

class QuestionTrackerPresenter {

    fun finishEditingAnswer() {
        launch {
            // Completion is checked against the Daily questionnaire whatever questionnaireType
            // holds. All answers are sent only when no Daily question is left unanswered.
            val firstNonAnsweredQuestion = await { getFirstNonAnsweredQuestion(day, Questionnaire.Type.Daily) }
            if (firstNonAnsweredQuestion == null) {
                finishQuestionnaire()
            } else {
                viewModel.action.set(QuestionTrackerViewModel.Action.Close)
            }
        }
    }

    fun finishQuestionnaire() {
        launch {
            val success = await { sendAllAnswers(day, questionnaireType) }

            if (success) {
                viewModel.action.set(QuestionTrackerViewModel.Action.FinishQuestionnaire)
            } else {
                viewModel.action.set(QuestionTrackerViewModel.Action.ShowUnknownError)
            }

            // Runs after both success and failure, so snapshots are marked dirty and the daily
            // reminder is reset even when sending fails.
            setSnapshotsDirty()
            resetDailyReminder()
        }
    }

    fun getQuestionDetail(shouldUpdateAnswer: Boolean) {
        launch {
            var loading = false

            // The loading state is shown only when the question is computed and its answer is
            // being refreshed.
            if (await { questionnairePresenter.isQuestionComputed(questionId, questionnaireType, day) }) {
                loading = loading || shouldUpdateAnswer
            }

            if (loading)
                viewModel.uiState.setForced(QuestionTrackerViewModel.UiState.LOADING)

            val detail = await {
                questionnairePresenter.getQuestionDetail(questionId
                    , navigationLevel
                    , day
                    , questionnaireType
                )
            }
            // Set before the null check so the loading state is also cleared on the error path.
            viewModel.uiState.setForced(QuestionTrackerViewModel.UiState.LOADED)

            if (detail == null) {
                viewModel.action.set(QuestionTrackerViewModel.Action.ShowUnknownError)
                return@launch
            }

            if (shouldUpdateAnswer) {
                // A missing answer stays null. Otherwise the copy is flagged dirty so the
                // refreshed answer counts as changed.
                viewModel.answer.set(detail.answer?.copy(isDirty = true))
            }
            viewModel.questionDetail.set(detail)

            when (questionViewMode) {
                QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW -> {
                    // Null and empty valueTypes both fall back to the empty-medications layout.
                    if (!detail.model.valueTypes.isNullOrEmpty()) {
                        viewModel.questionUiState.setForced(
                            QuestionTrackerViewModel.QuestionUiState.SingleHeader(
                                getToResource(R.string.tracker_header_treatments),
                                getToResource(R.string.edit_treatments_button),
                                medicationsReviewTitle
                            )
                        )
                    } else {
                        viewModel.questionUiState.setForced(QuestionTrackerViewModel.QuestionUiState.EmptyMedications)
                    }
                }
                QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION,
                QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_CONFIRMATION -> {
                    viewModel.questionUiState.setForced(QuestionTrackerViewModel.QuestionUiState.FullHeader)
                }
                else -> {
                    //do nothing by default
                }
            }
        }
    }
}
