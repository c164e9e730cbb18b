/*
 * Drives the question tracker screen: it reads a screen configuration, loads the current
 * question's detail, reacts to user actions and publishes results only through the
 * QuestionTrackerViewModel it owns. User callbacks either set a navigation Action on the view
 * model directly or start an async block that delegates to a handler class or an extension action,
 * passing this presenter as shared state. The lateinit fields day, questionId and medicationType
 * are filled by the configuration listener, so the configuration must be set before any callback
 * reads them. The presenter joins the answer and treatment subscriptions during its work and
 * leaves both in onDestroy, after which onAnswerChanged and onTreatmentAdded re-fetch the detail.
 */
package com.caldaro.headache.tracker.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.usecase.SetSnapshotsDirty
import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.AnswerSubscription
import com.caldaro.headache.tracker.domain.usecase.ChangeUserLocation
import com.caldaro.headache.tracker.domain.usecase.GetAnswerRangeLimits
import com.caldaro.headache.tracker.domain.usecase.GetCurrentLocation
import com.caldaro.headache.tracker.domain.usecase.GetFirstNonAnsweredQuestion
import com.caldaro.headache.tracker.domain.usecase.GetPreviousQuestion
import com.caldaro.headache.tracker.domain.usecase.GrantAutomaticLocation
import com.caldaro.headache.tracker.domain.usecase.IsAnswerValid
import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.caldaro.headache.tracker.domain.usecase.StoreUserLocation
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.options.EmptyCaseItem
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.caldaro.headache.treatment.domain.usecase.CreateNewTreatment
import com.caldaro.headache.treatment.domain.usecase.DeleteTreatment
import com.caldaro.headache.treatment.domain.usecase.GetSingleInterventionTreatments
import com.caldaro.headache.treatment.domain.usecase.TreatmentSubscription
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.tracker.presenter.onTreatmentDelete as onTreatmentDeleteAction
import com.caldaro.headache.tracker.presenter.onTreatmentInput as onTreatmentInputAction
import com.caldaro.headache.tracker.presenter.validateAnswer as validateAnswerAction

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.LocalDate

/**
 * Several collaborators are internal rather than private so that the handler classes and extension
 * actions in this package, which receive the presenter, can call them.
 */
class QuestionTrackerPresenter(
    internal val getPreviousQuestion: GetPreviousQuestion,
    internal val grantAutomaticLocation: GrantAutomaticLocation,
    internal val sendAllAnswers: SendAllAnswers,
    internal val answers: Answers,
    internal val changeUserLocation: ChangeUserLocation,
    internal val answerSubscription: AnswerSubscription,
    internal val storeUserLocation: StoreUserLocation,
    internal val getCurrentLocation: GetCurrentLocation,
    internal val getSingleInterventionTreatments: GetSingleInterventionTreatments,
    private val treatmentSubscription: TreatmentSubscription,
    internal val questionnairePresenter: QuestionnairePresenter,
    internal val createNewTreatment: CreateNewTreatment,
    internal val deleteTreatment: DeleteTreatment,
    private val getFirstNonAnsweredQuestion: GetFirstNonAnsweredQuestion,
    internal val getAnswerRangeLimits: GetAnswerRangeLimits,
    internal val isAnswerWithinLimits: IsAnswerValid,
    private val resetDailyReminder: ResetDailyReminder,
    private val setSnapshotsDirty: SetSnapshotsDirty,
    override val asyncContext: CoroutineContext
) : LifecycleObserver, AsyncExecutor, QuestionTrackerListener, AnswerNotificationCenter.Subscriber, TreatmentNotificationCenter.Subscriber, QuestionOptionsAdapter.Delegate,
    QuestionOptionsAdapter.MedicationQuestionStrategy, QuestionOptionsAdapter.DatePickerQuestionStrategy, TextResourceCreator {

    /**
     * The single source of UI state; the getters below read straight from it, so the presenter
     * keeps no separate copy of question detail, answer or validity.
     */
    val viewModel = QuestionTrackerViewModel()

    override val questionDetail get() = viewModel.questionDetail
    override val currentAnswer get() = viewModel.answer

    override val displayLink get() = viewModel.displayLink

    /**
     * Reads and writes go through the view model, so whatever the view binds to that flag reflects
     * each assignment here.
     */
    override var isAnswerValid: Boolean
        get() = viewModel.isAnswerValid
        set(value) {
            viewModel.setAnswerValid(value)
        }

    /**
     * Stays null until onCreate (CreateHandler) fetches the limits for the current question.
     */
    internal var answerRangeLimitsValue: AnswerRangeLimits? = null

    /**
     * Read-only view of the field above; it is null for listeners that ask before CreateHandler
     * has stored the limits.
     */
    override val answerRangeLimits: AnswerRangeLimits? get() = answerRangeLimitsValue

    /**
     * Must be assigned by the configuration listener before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: LocalDate
    lateinit var questionId: String
    var navigationLevel: NavigationLevel = NavigationLevel.TopQuestion
    var questionnaireType = Questionnaire.Type.Daily
    var editModeEnabled = false
    var questionViewMode = QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION
    lateinit var medicationType: MedicationType

    init {
        // Copies every configuration field into the presenter; a null configuration leaves the
        // previous values, or the defaults above, untouched. valueOf throws
        // IllegalArgumentException if the stored navigation level or questionnaire type string
        // matches no enum constant.
        viewModel.configuration addListener { configuration ->
            if (configuration != null) {
                day = LocalDate(configuration.day)
                questionId = configuration.questionId
                navigationLevel = NavigationLevel.valueOf(configuration.navigationLevel)
                questionnaireType = Questionnaire.Type.valueOf(configuration.questionnaireType)
                editModeEnabled = configuration.editModeEnabled
                questionViewMode = configuration.questionViewMode
                medicationType = configuration.medicationType
            }
        }

        // The review button is enabled only when all three hold: review mode, a non-null answer
        // and a non-empty one. Any other case, including a cleared answer, disables it again.
        currentAnswer addListener {
            if (questionViewMode == QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW && it != null && !it.isEmpty()) {
                viewModel.isReviewButtonEnabled.set(true)
            } else {
                viewModel.isReviewButtonEnabled.set(false)
            }
        }
    }

    /**
     * Runs the package-level validateAnswer action asynchronously; the alias keeps it apart from
     * this override of the same name, and the result reaches the caller only through onIsValid.
     */
    override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) {
        async {
            validateAnswerAction(answer, onIsValid)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Initial loading is handed to CreateHandler, which among other work fills
        // answerRangeLimitsValue.
        async {
            CreateHandler(this@QuestionTrackerPresenter).run(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removes this presenter from both subscriptions so no later answer or treatment change
        // calls back into a destroyed screen.
        answerSubscription -= this
        treatmentSubscription -= this
    }

    override fun onAnswerChanged() {
        async {
            // False keeps the answer the user is editing; only the question detail and header
            // state are refreshed.
            getQuestionDetail(false)
        }
    }

    override fun onTreatmentAdded() {
        async {
            getQuestionDetail(false)
        }
    }

    override fun onShowInformationSelected() {
        viewModel.isAdditionalInformationDisplayed set true
    }

    override fun onAnswerReview(answerValue: String?) {
        viewModel.answerValue = answerValue
    }

    /**
     * A Left answer text yields null; a Right value is parsed as ISO 8601, and a string that fails
     * to parse also yields null. No answer or no detail gives null too.
     */
    override val answerDate get() = questionDetail.value?.answer?.text?.let {
        when (it) {
            is Either.Left -> null
            is Either.Right -> DateMapper.toDateOrNull(it.value, DateMapper.Pattern.Iso8601)
        }
    }

    override fun onAnswerAccepted(answerValue: String?) {
        async {
            AnswerAcceptedHandler(this@QuestionTrackerPresenter, answerValue).run(this)
        }
    }

    override fun onSubquestionSelected(id: String) {
        // Interaction is blocked first, then the next action opens the subquestion one level down
        // as SubSubQuestion with a forward transition.
        viewModel.action set QuestionTrackerViewModel.Action.BlockUserInteraction

        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            id, day, NavigationLevel.SubSubQuestion,
            QuestionTrackerViewModel.EnterTransition.Next, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    override fun onEditTreatmentSelected() {
        // After opening the editor the presenter subscribes to treatment changes, so
        // onTreatmentAdded refreshes the detail when the user returns.
        viewModel.action setForced QuestionTrackerViewModel.Action.OpenEditMedication(medicationType)

        treatmentSubscription += this
    }

    override fun onAddTreatmentSelected() {
        // The medication type chooses which creation screen opens; both branches subscribe to
        // treatment changes afterwards, as the edit path does.
        when (medicationType) {
            MedicationType.Treatment -> {
                viewModel.action setForced QuestionTrackerViewModel.Action.OpenCreateTreatment
            }
            MedicationType.Other -> {
                viewModel.action setForced QuestionTrackerViewModel.Action.OpenCreateOtherMedication
            }
        }

        treatmentSubscription += this
    }

    override fun onClearAnswerSelected() {
        // Clearing the answer also fires the currentAnswer listener, which disables the review
        // button.
        viewModel.answer.set(null)
    }

    override fun onBackSelected() {
        // In edit mode the screen closes straight away. Otherwise the previous question opens, or
        // the screen closes when there is none.
        if (editModeEnabled) {
            viewModel.action set QuestionTrackerViewModel.Action.Close
        } else {
            async {
                BackSelectedHandler(this@QuestionTrackerPresenter).run(this)
            }
        }
    }

    override fun onLinkSelected() {
        async {
            linkSelectedAction(this)
        }
    }

    override fun onLocationPermissionsGranted() {
        async {
            locationPermissionsGrantedAction(this)
        }
    }

    override fun onLocationPermissionsDenied() {
        // The error is shown and any partially set answer is removed, so no location answer
        // survives a denial.
        viewModel.action set QuestionTrackerViewModel.Action.ShowPermissionsError

        viewModel.answer.set(null)
    }

    override fun onLeftOptionSelected() {
        // The left button in edit mode acts as back (which closes); outside edit mode, top-level
        // questions open the drawer and deeper levels go back.
        if (editModeEnabled) {
            onBackSelected()
        } else when (navigationLevel) {
            NavigationLevel.TopQuestion -> {
                viewModel.action set QuestionTrackerViewModel.Action.OpenDrawer
            }
            NavigationLevel.SubQuestion, NavigationLevel.SubSubQuestion -> {
                onBackSelected()
            }
        }
    }

    override fun onCurrentLocationSelected() {
        async {
            currentLocationSelectedAction(this)
        }
    }

    override fun onManualLocationSelected() {
        async {
            manualLocationSelectedAction(this)
        }
    }

    override fun onReviewSelected() {
        // Ignored in any other view mode, since the medication confirmation only applies to
        // reviewed answers.
        if (questionViewMode == QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW) {
            viewModel.action setForced QuestionTrackerViewModel.Action.OpenMedicationConfirmation
        }
    }

    override fun onTreatmentInput(createTreatment: CreateTreatment) {
        async {
            onTreatmentInputAction(createTreatment)
        }
    }

    override fun onTreatmentDelete(treatment: Treatment) {
        async {
            onTreatmentDeleteAction(treatment)
        }
    }

    /**
     * Going back to a parent always lands at SubQuestion level with the Previous transition for
     * the given question id.
     */
    internal fun openParentQuestion(questionId: String) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            questionId, day, NavigationLevel.SubQuestion,
            QuestionTrackerViewModel.EnterTransition.Previous, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    /**
     * Reopens at SubQuestion level with a Modal transition instead of a sideways one.
     */
    internal fun openSameQuestion(questionId: String) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            questionId, day, NavigationLevel.SubQuestion,
            QuestionTrackerViewModel.EnterTransition.Modal, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    /**
     * Unlike the two helpers above, the caller picks the level at which the next question opens.
     */
    internal fun openNextQuestion(questionId: String, navigationLevel: NavigationLevel) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            questionId, day, navigationLevel,
            QuestionTrackerViewModel.EnterTransition.Next, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    internal fun openMedicationQuestion(medicationType: MedicationType, questionId: String, navigationLevel: NavigationLevel) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenAddMedicationQuestion(
            medicationType, questionId, day, navigationLevel,
            QuestionTrackerViewModel.EnterTransition.Next, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    /**
     * Title used in the review header, picked by medication type; only read from getQuestionDetail
     * in ANSWER_REVIEW mode.
     */
    private val medicationsReviewTitle: TextResource get() = when (medicationType) {
        MedicationType.Treatment -> R.string.tracker_treatments_review.toResource
        MedicationType.Other -> R.string.tracker_other_medications_review.toResource
    }

    /**
     * The empty-list text and icon differ between treatments and other medications; medicationType
     * must already be set.
     */
    override val emptyCaseItem: EmptyCaseItem get() = when (medicationType) {
        MedicationType.Treatment -> EmptyCaseItem(
            title = R.string.question_tracker_no_medications_title,
            body = R.string.edit_treatment_empty_case_description,
            icon = R.drawable.factors_taken_treatment_grey
        )
        MedicationType.Other -> EmptyCaseItem(
            title = R.string.medication_other_no_medications_title,
            body = R.string.medication_other_no_medications_description,
            icon = R.drawable.other_medication_empty_case
        )
    }

    /**
     * This presenter's medication lists never show single interventions.
     */
    override val shouldShowSingleInterventions: Boolean get() = false

    fun onAdapterCreated() {
        // Single-intervention treatments are only needed for the review list, so other modes skip
        // the fetch.
        if (questionViewMode == QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW) {
            async { updateSingleInterventionTreatments() }
        }
    }

    fun finishEditingAnswer() {
        launch {
            // The daily questionnaire for the current day is checked: when every question is
            // answered the questionnaire is sent, otherwise the screen just closes.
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
            // Snapshots are marked dirty and the daily reminder reset after the send whether it
            // succeeded or not; only the action shown differs.
            val success = await { sendAllAnswers(day, questionnaireType) }

            if (success) {
                viewModel.action.set(QuestionTrackerViewModel.Action.FinishQuestionnaire)
            } else {
                viewModel.action.set(QuestionTrackerViewModel.Action.ShowUnknownError)
            }

            setSnapshotsDirty()
            resetDailyReminder()
        }
    }

    fun getQuestionDetail(shouldUpdateAnswer: Boolean) {
        // On the main thread: the answer field's listeners (the fragment) touch views.
        launch(Dispatchers.Main) {
            // The loading state appears only when the question is computed and shouldUpdateAnswer
            // is true; for example a computed question with false gives loading = false || false,
            // so no spinner.
            var loading = false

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
            // LOADED is forced even when detail is null, so the spinner never stays up before the
            // error action.
            viewModel.uiState.setForced(QuestionTrackerViewModel.UiState.LOADED)

            if (detail == null) {
                viewModel.action.set(QuestionTrackerViewModel.Action.ShowUnknownError)
                return@launch
            }

            // Replacing the answer is opt-in, so refreshes triggered by subscriptions don't
            // overwrite an answer being edited.
            if (shouldUpdateAnswer) {
                // A missing answer stays null. Otherwise the copy is flagged as the stored
                // answer.
                viewModel.answer.set(detail.answer?.copy(isStoredAnswer = true))
            }
            // The detail is published after the answer, so listeners on the detail see the
            // matching answer already in place.
            viewModel.questionDetail.set(detail)

            // The header layout depends on the view mode: review mode shows the medication header
            // only when the model has value types, and question and confirmation modes get the
            // full header. Any other mode leaves questionUiState as it was.
            when (questionViewMode) {
                QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW -> {
                    if (!detail.model.valueTypes.isNullOrEmpty()) {
                        viewModel.questionUiState.setForced(
                            QuestionTrackerViewModel.QuestionUiState.SingleHeader(
                                R.string.tracker_header_treatments.toResource,
                                R.string.edit_treatments_button.toResource,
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
