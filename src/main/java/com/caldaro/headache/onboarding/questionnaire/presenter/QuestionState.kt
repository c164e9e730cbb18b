/*
 * Keeps a single value that each update overwrites from the latest accepted answer result, so only
 * the most recent result decides the state.
 */
package com.caldaro.headache.onboarding.questionnaire.presenter

import com.caldaro.headache.tracker.presenter.QuestionnairePresenter.AcceptedAnswerResult

/**
 * What the onboarding question screen opened last. PLACEHOLDER means a screen that is not a
 * question (a medication placeholder or an informative question) was opened, so the question is
 * accepted when the user comes back.
 */
class QuestionState {

    /**
     * The state starts as QUESTION, and only update can change it.
     */
    var state: State = State.QUESTION
        private set

    fun update(result: AcceptedAnswerResult) {
        // Every other result sets QUESTION, so a PLACEHOLDER state lasts only until the next
        // update.
        state = when (result) {
            is AcceptedAnswerResult.OpenMedicationPlaceholder,
            is AcceptedAnswerResult.OpenInformativeScreen -> State.PLACEHOLDER
            else -> State.QUESTION
        }
    }

    enum class State {
        QUESTION,
        PLACEHOLDER
    }
}
