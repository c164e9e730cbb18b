/*
 * Holds the observable state for one onboarding question screen and derives its flags for the
 * clear and next buttons, the bottom background and the answer text from the current question
 * detail and the user's answer. Two inputs drive those flags: each change to currentAnswer runs
 * updateState, and each new questionDetail value triggers the matching update through addSource.
 * Every derived flag reads questionDetail.get() when it runs, so it always uses whichever question
 * is current. The other constructor fields are SingleLiveData channels that are set and observed
 * outside this class.
 */
package com.caldaro.headache.onboarding.questionnaire.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.presenter.InformativeQuestion
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.treatment.presenter.MedicationType
import com.shopify.livedataktx.SingleLiveData

/**
 * As a data class, equals and copy cover only these constructor fields, not the derived flags in
 * the body, and a copy runs init again against the same constructor field instances.
 */
data class OnboardingQuestionnaireQuestionViewModel(
    val questionDetail: SingleLiveData<QuestionnairePresenter.QuestionDetail?> = SingleLiveData(),
    val currentAnswer: ObservableNullableField<QuestionTrackerViewModel.Answer?> = ObservableNullableField(),

    val canDisplayBackButton: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isShowingAdditionalInformation: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isUserInteractionBlocked: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val isFinishingQuestionnaire: SingleLiveDataBoolean = SingleLiveDataBoolean(),
    val selectedTreatmentId: SingleLiveData<String?> = SingleLiveData(),
    val editMedicationsSelected: SingleLiveData<MedicationType?> = SingleLiveData(),
    val isOpeningSectionWithId: SingleLiveData<String> = SingleLiveData(),
    val nextSectionId: SingleLiveData<String?> = SingleLiveData(),
    val isOpeningQuestion: SingleLiveData<OpenedQuestion> = SingleLiveData(),
    val isOpeningPreviousQuestion: SingleLiveData<OpenedQuestion> = SingleLiveData(),
    val isOpeningInformativeQuestion: SingleLiveData<InformativeQuestion> = SingleLiveData(),
    val hasError: SingleLiveDataBoolean = SingleLiveDataBoolean()
) {

    val canClearAnswer = SingleLiveDataBoolean()
    val bottomBackgroundStyle = SingleLiveData<BottomBackgroundStyle?>()
    val canDisplayNextButton = SingleLiveDataBoolean()
    val displayLink = SingleLiveData<String?>()
    /**
     * Starts true, so the answer text is visible before any question detail arrives.
     */
    val isShowingCurrentAnswerText = SingleLiveDataBoolean(true)


    init {
        // A change to the answer recomputes all four derived flags, while the questionDetail
        // sources below each update one flag and pass the answer stored in the detail, not
        // currentAnswer.
        currentAnswer.addListener { updateState(it) }

        bottomBackgroundStyle.addSource(questionDetail) {
            updateIsShowingBottomGradient()
        }

        canClearAnswer.addSource(questionDetail) {
            updateCanClearAnswer(it?.answer)
        }

        canDisplayNextButton.addSource(questionDetail) {
            updateCanDisplayNextButton(it?.answer)
        }

        isShowingCurrentAnswerText.addSource(questionDetail) {
            updateIsShowingCurrentAnswerText()
        }

    }

    /**
     * Reads back the next-button flag instead of recomputing it, so the result reflects the last
     * update or setAnswerValid call.
     */
    fun isAnswerValid(): Boolean {
        return canDisplayNextButton.get()
    }

    /**
     * An optional question stays valid whatever is passed: with isRequired false,
     * setAnswerValid(false) still sets true.
     */
    fun setAnswerValid(value: Boolean) {
        canDisplayNextButton.set(isAnswerAlwaysValid() || value)
    }

    private fun updateState(currentAnswer: QuestionTrackerViewModel.Answer?) {
        updateIsShowingBottomGradient()
        updateCanClearAnswer(currentAnswer)
        updateCanDisplayNextButton(currentAnswer)
        updateIsShowingCurrentAnswerText()
    }

    // Only onboarding questionnaires change the bottom background; other answer types keep the current style
    private fun updateIsShowingBottomGradient() {
        // With no question detail nothing is set, and bottomBackgroundStyle keeps its previous
        // value.
        questionDetail.get()?.let { detail ->
            if (detail.model.questionnaireType != Questionnaire.Type.Onboarding) return
            when (detail.question.answerValueType) {
                Question.AnswerValueType.LargeEnum -> bottomBackgroundStyle.set(BottomBackgroundStyle.Gradient)
                Question.AnswerValueType.MultiSelection -> bottomBackgroundStyle.set(BottomBackgroundStyle.Gradient)
                Question.AnswerValueType.MedicationMap -> bottomBackgroundStyle.set(BottomBackgroundStyle.Solid)
                Question.AnswerValueType.MigraineMedicationsList -> bottomBackgroundStyle.set(BottomBackgroundStyle.Solid)
                Question.AnswerValueType.OtherMedicationsList -> bottomBackgroundStyle.set(BottomBackgroundStyle.Solid)
            }
        }
    }

    /**
     * Clearing is offered only for a non-empty Integer answer, so a filled Enum answer, for
     * example, gives false.
     */
    private fun updateCanClearAnswer(currentAnswer: QuestionTrackerViewModel.Answer?) {
        this.canClearAnswer.set(
            isAnswerNotEmpty(currentAnswer) &&
                isAnswerOfType(
                    Question.AnswerValueType.Integer
                )
        )
    }

    /**
     * A required Integer question with an empty answer gives false, while an optional one gives
     * true even when the answer is null.
     */
    private fun updateCanDisplayNextButton(answer: QuestionTrackerViewModel.Answer?) {
        canDisplayNextButton.setForced(
            isAnswerAlwaysValid() ||
                (isAnswerNotEmpty(answer) && isAnswerOfType(
                    Question.AnswerValueType.Boolean,
                    Question.AnswerValueType.Integer,
                    Question.AnswerValueType.Enum,
                    Question.AnswerValueType.Duration,
                    Question.AnswerValueType.Time,
                    Question.AnswerValueType.DateTime,
                    Question.AnswerValueType.StringList,
                    Question.AnswerValueType.MultiSelection,
                    Question.AnswerValueType.MigraineMedicationsList,
                    Question.AnswerValueType.MedicationMap,
                    Question.AnswerValueType.OtherMedicationsList,
                    Question.AnswerValueType.WeatherWithLocation,
                    Question.AnswerValueType.LargeEnum,
                    Question.AnswerValueType.Country
                ))
        )
    }

    private fun updateIsShowingCurrentAnswerText() {
        // Only StringList questions hide the answer text, and a missing question detail gives true
        // because a null type matches nothing.
        isShowingCurrentAnswerText.setForced(!isAnswerOfType(Question.AnswerValueType.StringList))
    }

    private fun isAnswerAlwaysValid(): Boolean {
        // A null detail gives false, so a question that has not loaded yet is handled as required.
        return questionDetail.get()?.question?.isRequired?.not() ?: false
    }

    private fun isAnswerNotEmpty(currentAnswer: QuestionTrackerViewModel.Answer?): Boolean {
        // A null answer and an answer whose isEmpty returns true both count as empty.
        return currentAnswer != null && !currentAnswer.isEmpty()
    }

    private fun isAnswerOfType(vararg answerValueTypes: Question.AnswerValueType): Boolean {
        // When the detail or its type is null, contains gets null, and the result is false because
        // the given types are all non-null.
        return answerValueTypes.contains(
            questionDetail.get()
                ?.question
                ?.answerValueType
        )
    }

    /**
     * Payload for the isOpeningQuestion and isOpeningPreviousQuestion events.
     */
    data class OpenedQuestion(val questionId: String, val navigationLevel: NavigationLevel, val enterTransition: QuestionTrackerViewModel.EnterTransition)

    /**
     * Values assigned by updateIsShowingBottomGradient for onboarding questionnaires only.
     */
    enum class BottomBackgroundStyle {
        Gradient, Solid
    }
}
