/*
 * Holds the observable state of one questionnaire question screen: its launch configuration, the
 * loaded question detail, the current answer, and single-shot streams for actions, UI state and
 * treatments. Nested types describe the parcelable configuration, the question with its display
 * resources, answers, and the navigation or dialog actions the screen can emit. The init block
 * ties the derived flags to their inputs: setting answer or an emission of questionDetail
 * recomputes whether the answer can be cleared and whether the next button shows. Both checks read
 * the question from questionDetail, so until a detail is present the listener paths treat every
 * answer as invalid and not clearable.
 */
package com.caldaro.headache.tracker.view

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.domain.model.Question.AnswerValueType
import com.caldaro.headache.diary.domain.model.Question.Category
import com.caldaro.headache.diary.domain.model.Question.Type
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.MedicationType
import com.shopify.livedataktx.SingleLiveData
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDate

/**
 * Being a data class, copy() passes the same holder objects to the new instance, so the original
 * and the copy share their observable state.
 */
data class QuestionTrackerViewModel(
        val configuration: ObservableNullableField<QuestionTrackerConfiguration> = ObservableNullableField(),
        val answer: ObservableNullableField<Answer?> = ObservableNullableField(),
        val selectedTreatmentId: SingleLiveData<String?> = SingleLiveData(),
        val questionDetail: SingleLiveData<QuestionnairePresenter.QuestionDetail?> = SingleLiveData(),
        val isAdditionalInformationDisplayed: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val action: SingleLiveDataAction<Action?> = SingleLiveDataAction(Action.None),
        val uiState: SingleLiveData<UiState> = SingleLiveData(),
        val questionUiState: SingleLiveData<QuestionUiState> = SingleLiveData(),
        val singleInterventionTreatments: SingleLiveData<List<Treatment>?> = SingleLiveData()
) : BaseObservable() {
    /**
     * True only for a non-empty answer to an Integer question; whether the question is required
     * plays no part.
     */
    val canClearAnswer = SingleLiveDataBoolean(false)
    /**
     * Written from three places: answer changes, questionDetail emissions, and setAnswerValid.
     */
    val canDisplayNextButton = SingleLiveDataBoolean(false)
    /**
     * Starts disabled and is not updated by any logic in this class.
     */
    val isReviewButtonEnabled = ObservableBoolean(false)
    val displayLink = SingleLiveData<String?>()

    /**
     * Plain property, not observable: changing it notifies nothing and does not affect the derived
     * flags.
     */
    var answerValue: String? = null

    // Mirrors the next button state: valid when the question is not required, or the answer is not empty and of a supported type
    val isAnswerValid: Boolean
        get() = canDisplayNextButton.get()

    /**
     * Carried in QuestionTrackerConfiguration.questionViewMode, which defaults to QUESTION.
     */
    enum class QuestionTrackerViewMode {
        QUESTION,
        ANSWER_REVIEW,
        ANSWER_CONFIRMATION
    }

    /**
     * Used by the OpenQuestion and OpenAddMedicationQuestion actions to pick how the next screen
     * appears.
     */
    enum class EnterTransition {
        Next,
        Previous,
        Modal,
        None
    }

    enum class ExitTransition {
        CloseModal,
        None
    }

    /**
     * navigationLevel and questionnaireType hold enum constant names as strings; the defaults
     * describe a top-level daily question in QUESTION mode with the Treatment medication type.
     */
    @Parcelize
    data class QuestionTrackerConfiguration(
            val day: Long,
            val questionId: String,
            val navigationLevel: String = NavigationLevel.TopQuestion.name,
            val questionnaireType: String = Questionnaire.Type.Daily.name,
            val isLoggingHeadache: Boolean = false,
            val editModeEnabled: Boolean = false,
            val questionViewMode: QuestionTrackerViewMode = QuestionTrackerViewMode.QUESTION,
            val medicationType: MedicationType = MedicationType.Treatment
    ) : Parcelable

    /**
     * Display model of a question; each subquestion is paired with its own answer, which may be
     * null.
     */
    data class Question(
            val id: String,
            val parentQuestionId: String?,
            val bigIconUri: String,
            val category: Category,
            val name: String,
            val type: Type,
            val answerValueType: AnswerValueType,
            val information: Information,
            val limits: IntRange?,
            val options: List<Option>,
            val subquestions: List<Pair<Question, Answer?>>,
            val units: String?,
            val navigationType: NavigationType,
            val isReadOnly: Boolean,
            val isRequired: Boolean
    ) {
        /**
         * Factor, Treatments and any category not listed here share the turquoise circle.
         */
        val typeDrawableId: Int
            get() = when (category) {
                Category.Factor -> R.drawable.background_circle_turquoise_blue
                Category.Treatments -> R.drawable.background_circle_turquoise_blue
                Category.VestibularMigraine -> R.drawable.background_circle_purple
                Category.General -> R.drawable.background_circle_grey_purple
                Category.SuspectedTriggers -> R.drawable.background_circle_purplish_border
                Category.Symptom -> R.drawable.background_circle_lavander_pink
                Category.Other -> R.drawable.background_circle_bg_components
                else -> R.drawable.background_circle_turquoise_blue
            }

        /**
         * Categories not listed fall back to turquoise, so General gets a grey-purple circle but a
         * turquoise colour.
         */
        val primaryColor: Int
            get() = when {
                category == Category.Symptom -> R.color.lavender_pink
                category == Category.Other -> R.color.onboarding
                category == Category.SuspectedTriggers -> R.color.soft_purple
                category == Category.VestibularMigraine -> R.color.n1HVestibularMigraine
                else -> R.color.turquoise_blue
            }

        /**
         * Only Symptom and SuspectedTriggers get their own arrows; every other category uses the
         * factor arrow.
         */
        val nextButtonDrawable: Int
            get() = when {
                category == Category.Symptom -> R.drawable.arrow_next_headache
                category == Category.SuspectedTriggers -> R.drawable.arrow_next_triggers
                else -> R.drawable.arrow_next_factor
            }

        /**
         * Determines whether to show header shadow under Question Category header.
         * The shadow is shown for list-style answer types.
         */
        val shouldShowHeaderShadow: Boolean
            get() = setOf(
                    AnswerValueType.MultiSelection,
                    AnswerValueType.MigraineMedicationsList,
                    AnswerValueType.MedicationMap,
                    AnswerValueType.OtherMedicationsList,
                    AnswerValueType.LargeEnum
            ).contains(answerValueType)

        @Parcelize
        data class Information(val questionType: Int, val questionText: String, val definition: String) : Parcelable

        /**
         * Selects whether the question opens as a regular page, a modal, or a modal for a
         * subquestion.
         */
        sealed class NavigationType {
            object Regular : NavigationType()
            object Modal : NavigationType()
            object SubquestionModal : NavigationType()
        }

        /**
         * key identifies the option; description is optional.
         */
        data class Option(val key: String, val value: String, val description: String?)
    }

    /**
     * value defaults to 0.0 and may be null; isStoredAnswer defaults to false.
     */
    data class Answer(val text: Either<Int, String>, val value: Double? = 0.0, val isStoredAnswer: Boolean = false) {
        /**
         * A Left (integer) answer never counts as empty; a Right string counts as empty only at
         * zero length, so " " is not empty and passes the checks below.
         */
        fun isEmpty() = when (text) {
            is Either.Left -> false
            is Either.Right -> text.value.isEmpty()
        }
    }

    data class Hint(val text: TextResource)

    /**
     * Emitted through the action stream, which starts at None.
     */
    sealed class Action {
        object None : Action()
        object Close : Action()
        object FinishQuestionnaire : Action()
        object FinishEditingQuestionnaire : Action()
        object RequestLocationPermissions : Action()
        data class OpenQuestion(val questionId: String, val day: LocalDate,
                                val navigationLevel: NavigationLevel,
                                val enterTransition: EnterTransition,
                                val exitTransition: ExitTransition) : Action()

        /**
         * Same as OpenQuestion plus the medication type of the medication question to open.
         */
        data class OpenAddMedicationQuestion(val medicationType: MedicationType, val questionId: String, val day: LocalDate,
                                             val navigationLevel: NavigationLevel,
                                             val enterTransition: EnterTransition,
                                             val exitTransition: ExitTransition) : Action()

        object OpenMedicationConfirmation : Action()
        object OpenLocationPicker : Action()
        object OpenCurrentWeather : Action()
        object DoOpenLocationPicker : Action()
        object DoOpenCurrentWeather : Action()
        object OpenDrawer : Action()
        object ShowPermissionsError : Action()
        object ShowUnknownError : Action()
        object ShowLocationError : Action()
        object BlockUserInteraction : Action()
        object ShowLocationSettingsError : Action()
        object OpenCreateTreatment : Action()
        object OpenCreateOtherMedication : Action()
        data class OpenEditMedication(val medicationType: MedicationType) : Action()
        data class UpdateNewTreatment(val treatment: Treatment) : Action()
        data class RemoveTreatment(val treatment: Treatment) : Action()
        object TreatmentEditingError : Action()
    }

    /**
     * FullHeader and EmptyMedications carry no data; SingleHeader supplies the texts for the
     * header title, edit link and review button.
     */
    sealed class QuestionUiState {
        object FullHeader : QuestionUiState()
        data class SingleHeader(val title: TextResource, val editLink: TextResource, val reviewButtonTitle: TextResource) : QuestionUiState()
        object EmptyMedications : QuestionUiState()
    }

    /**
     * uiState starts with no value until one of these is posted.
     */
    enum class UiState {
        LOADING,
        LOADED
    }

    init {
        // Any answer set, including null, recomputes both flags from the new answer and the
        // current question detail.
        answer.addListener { updateState(it) }
        // When a new detail arrives its own answer is used rather than the answer field, so the
        // flags follow the loaded detail even if answer has not been set yet.
        canClearAnswer.addSource(questionDetail) { updateCanClearAnswer(it?.answer) }
        canDisplayNextButton.addSource(questionDetail) { updateCanDisplayNextButton(it?.answer) }
    }

    /**
     * Lets the screen report validity from its own input checks, but an optional question still
     * forces true: setAnswerValid(false) on a non-required question leaves the button shown. Uses
     * set, whereas the listener paths use setForced.
     */
    fun setAnswerValid(isAnswerValid: Boolean) {
        canDisplayNextButton.set(isAnswerAlwaysValid() || isAnswerValid)
    }

    private fun updateState(answer: Answer?) {
        updateCanClearAnswer(answer)
        updateCanDisplayNextButton(answer)
    }

    private fun updateCanClearAnswer(answer: Answer?) {
        canClearAnswer.set(isAnswerNotEmpty(answer) && isAnswerOfType(AnswerValueType.Integer))
    }

    private fun updateCanDisplayNextButton(answer: Answer?) {
        // || binds looser than &&, so the button shows when the question is optional, or when the
        // answer is non-empty and its type is in this list. Example: a required Integer question
        // answered Left(4) shows it; a required Enum question answered Right("") hides it; a
        // required question whose type is not listed stays hidden even with a non-empty answer.
        canDisplayNextButton.setForced(
                isAnswerAlwaysValid() || isAnswerNotEmpty(answer) && isAnswerOfType(
                        AnswerValueType.Boolean,
                        AnswerValueType.Integer,
                        AnswerValueType.Enum,
                        AnswerValueType.Duration,
                        AnswerValueType.Time,
                        AnswerValueType.DateTime,
                        AnswerValueType.StringList,
                        AnswerValueType.MultiSelection,
                        AnswerValueType.MedicationMap,
                        AnswerValueType.MigraineMedicationsList,
                        AnswerValueType.OtherMedicationsList,
                        AnswerValueType.WeatherWithLocation,
                        AnswerValueType.LargeEnum,
                        AnswerValueType.Country
                ))
    }

    /**
     * False when no detail or question is loaded, so a missing question is treated as required.
     */
    private fun isAnswerAlwaysValid(): Boolean = questionDetail.get()?.question?.isRequired?.not() ?: false

    /**
     * A null answer counts as empty.
     */
    private fun isAnswerNotEmpty(answer: Answer?) = answer != null && !answer.isEmpty()

    /**
     * With no detail loaded the left side is null; since no caller passes null among the types,
     * the check is then false.
     */
    private fun isAnswerOfType(vararg answerTypes: AnswerValueType?) = questionDetail.get()?.question?.answerValueType in answerTypes
}
