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

import kotlin.coroutines.CoroutineContext

import org.joda.time.LocalDate

class QuestionTrackerPresenter(
    private val getPreviousQuestion: GetPreviousQuestion,
    private val grantAutomaticLocation: GrantAutomaticLocation,
    private val sendAllAnswers: SendAllAnswers,
    private val answers: Answers,
    private val changeUserLocation: ChangeUserLocation,
    private val answerSubscription: AnswerSubscription,
    private val storeUserLocation: StoreUserLocation,
    private val getCurrentLocation: GetCurrentLocation,
    private val getSingleInterventionTreatments: GetSingleInterventionTreatments,
    private val treatmentSubscription: TreatmentSubscription,
    private val questionnairePresenter: QuestionnairePresenter,
    private val createNewTreatment: CreateNewTreatment,
    private val deleteTreatment: DeleteTreatment,
    private val getFirstNonAnsweredQuestion: GetFirstNonAnsweredQuestion,
    private val getAnswerRangeLimits: GetAnswerRangeLimits,
    private val isAnswerWithinLimits: IsAnswerValid,
    private val resetDailyReminder: ResetDailyReminder,
    private val setSnapshotsDirty: SetSnapshotsDirty,
    override val asyncContext: CoroutineContext
) : LifecycleObserver, AsyncExecutor, QuestionTrackerListener, AnswerNotificationCenter.Subscriber, TreatmentNotificationCenter.Subscriber, QuestionOptionsAdapter.Delegate,
    QuestionOptionsAdapter.MedicationQuestionStrategy, QuestionOptionsAdapter.DatePickerQuestionStrategy, TextResourceCreator {

    val viewModel = QuestionTrackerViewModel()

    override val questionDetail get() = viewModel.questionDetail
    override val currentAnswer get() = viewModel.answer

    override val displayLink get() = viewModel.displayLink

    override var isAnswerValid: Boolean
        get() = viewModel.isAnswerValid
        set(value) {
            viewModel.isAnswerValid = value
        }

    /**
     * Stays null until a full reload, getQuestionDetail(true), fetches the limits for the current
     * question.
     */
    private var answerRangeLimitsValue: AnswerRangeLimits? = null

    override val answerRangeLimits: AnswerRangeLimits? get() = answerRangeLimitsValue

    lateinit var day: LocalDate
    lateinit var questionId: String
    var navigationLevel: NavigationLevel = NavigationLevel.TopQuestion
    var questionnaireType = Questionnaire.Type.Daily
    var editModeEnabled = false
    var questionViewMode = QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION
    lateinit var medicationType: MedicationType

    init {
        // Copies the screen configuration into the presenter fields. Until a non-null
        // configuration arrives, the lateinit fields day, questionId and medicationType are unset,
        // and any method that reads them throws UninitializedPropertyAccessException.
        viewModel.configuration addListener { configuration ->
            if (configuration != null) {
                day = LocalDate(configuration.day)
                questionId = configuration.questionId
                // valueOf throws IllegalArgumentException if the stored name matches no
                // NavigationLevel constant, and the same holds for Questionnaire.Type below.
                navigationLevel = NavigationLevel.valueOf(configuration.navigationLevel)
                questionnaireType = Questionnaire.Type.valueOf(configuration.questionnaireType)
                editModeEnabled = configuration.editModeEnabled
                questionViewMode = configuration.questionViewMode
                medicationType = configuration.medicationType
            }
        }

        // The review button is enabled only in ANSWER_REVIEW mode with a non-null, non-empty
        // answer. The mode is read when the answer changes, so a later mode change alone does not
        // update the button.
        currentAnswer addListener {
            if (questionViewMode == QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW && it != null && !it.isEmpty()) {
                viewModel.isReviewButtonEnabled.set(true)
            } else {
                viewModel.isReviewButtonEnabled.set(false)
            }
        }
    }

    override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) {
        async {
            // With no range limits loaded, the range check passes. A missing question detail or
            // answer makes the message check fail, so the answer counts as invalid.
            val rangeValidation = answerRangeLimitsValue?.let { isAnswerWithinLimits(answer, it) } ?: true
            val messageValidation = questionDetail.value?.answer?.canBeSent ?: false
            onIsValid(rangeValidation && messageValidation)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            when (questionViewMode) {
                QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW -> {
                    // Review mode builds the detail from an empty action list. It does not reload
                    // the answer or the range limits, so range validation passes by default here.
                    questionDetail.value = questionnairePresenter.getQuestionDetail(
                        questionId, day, emptyList(), medicationType
                    )
                }
                QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION ->
                    getQuestionDetail(true)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unsubscribes on destroy. The treatment subscription is added when the create or edit
        // medication screen opens, and without removal this presenter would keep receiving
        // callbacks after the screen is gone.
        answerSubscription -= this
        treatmentSubscription -= this
    }

    override fun onAnswerChanged() {
        async {
            // Passes false so the user's in-progress answer is not overwritten.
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
     * A Left answer gives null. A Right answer is parsed as ISO 8601, and text that does not parse
     * also gives null.
     */
    override fun getAnswerDate() = questionDetail.value?.answer?.text?.let {
        when (it) {
            is Either.Left -> null
            is Either.Right -> DateMapper.toDateOrNull(it.value, DateMapper.Pattern.Iso8601)
        }
    }

    override fun onAnswerAccepted(answerValue: String?) {
        async {
            // Stores the value before saving, so the view model holds it whatever status comes
            // back.
            viewModel.answerValue = answerValue

            val result = questionnairePresenter.setAnswer(
                answerValue, day, QuestionTracking.Interaction.Screen, questionId
            )
            // Statuses other than the three handled below show no popup and leave the screen open.
            when (result.answer) {
                is Answer.Status.Answered -> {
                    viewModel.action set QuestionTrackerViewModel.Action.ShowPopup(
                        result.answer.message?.toResource,
                        result.hasPollAnswers,
                        result.answer.goToNext,
                        close = true
                    )
                }
                // This error popup and the one below keep the question open. Only the Answered
                // popup passes close = true.
                Answer.Status.ErrorNotAnswered -> {
                    viewModel.action set QuestionTrackerViewModel.Action.ShowPopup(
                        R.string.question_validation_not_answered.toResource,
                        result.hasPollAnswers,
                        mainButtonActionType = MainButtonActionType.CloseQuestion
                    )
                }
                Answer.Status.ErrorIncorrectData -> {
                    viewModel.action set QuestionTrackerViewModel.Action.ShowPopup(
                        R.string.question_validation_errorDataInt.toResource,
                        result.hasPollAnswers,
                        mainButtonActionType = MainButtonActionType.CloseQuestion
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onSubquestionSelected(id: String) {
        // Interaction is blocked before the navigation action is emitted, so the user cannot
        // trigger another action while the sub-question opens.
        viewModel.action set QuestionTrackerViewModel.Action.BlockUserInteraction

        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            id, day, NavigationLevel.SubSubQuestion,
            QuestionTrackerViewModel.EnterTransition.Next, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    override fun onEditTreatmentSelected() {
        viewModel.action setForced QuestionTrackerViewModel.Action.OpenEditMedication(medicationType)

        // Subscribes after opening the editor, so onTreatmentAdded refreshes the question once the
        // list changes.
        treatmentSubscription += this
    }

    override fun onAddTreatmentSelected() {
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
        viewModel.answer.set(null)
    }

    override fun onBackSelected() {
        // In edit mode the screen closes straight away. Otherwise the question detail is refreshed
        // before the Close action is set.
        if (editModeEnabled) {
            viewModel.action set QuestionTrackerViewModel.Action.Close
        } else {
            async {
                onAnswerChanged()
                viewModel.action set QuestionTrackerViewModel.Action.Close
            }
        }
    }

    override fun onLinkSelected() {
        async {
            val partnerCode = getCurrentLocation()?.accessCode?.partnerCode
            val link = questionDetail.value?.question?.link?.getTargetedLinkValue()
            // Both the partner code and the targeted link are required. If either is missing,
            // nothing opens and no error is shown.
            if (partnerCode != null && link != null) viewModel.action set QuestionTrackerViewModel.Action.OpenExternalWebPage(partnerCode, link)
        }
    }

    override fun onLocationPermissionsGranted() {
        async {
            grantAutomaticLocation()

            // Reloads with the answer, so the location granted just now replaces the previous
            // answer.
            getQuestionDetail(true)
        }
    }

    override fun onLocationPermissionsDenied() {
        viewModel.action set QuestionTrackerViewModel.Action.ShowPermissionsError

        // Clears the answer so a location that depends on the denied permission is not kept.
        viewModel.answer.set(null)
    }

    override fun onLeftOptionSelected() {
        if (editModeEnabled) {
            onBackSelected()
        } else when (navigationLevel) {
            NavigationLevel.TopQuestion -> {
                viewModel.action set QuestionTrackerViewModel.Action.OpenDrawer
            }
            NavigationLevel.SubQuestion, NavigationLevel.SubSubQuestion -> {
                onBackSelected()
            }
            // At the Link level the left option does nothing, even though other sub-levels go
            // back.
            NavigationLevel.Link -> {
                // Do nothing
            }
        }
    }

    override fun onCurrentLocationSelected() {
        async {
            (false to null).changeUserLocation()

            // Full reload after the location change, so the answer shows the newly chosen
            // location.
            getQuestionDetail(true)
        }
    }

    override fun onManualLocationSelected() {
        async {
            questionDetail.value?.answer?.storeUserLocation()
        }
    }

    override fun onReviewSelected() {
        if (questionViewMode == QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW) {
            viewModel.action setForced QuestionTrackerViewModel.Action.OpenMedicationConfirmation
        }
    }

    override fun onTreatmentInput(createTreatment: CreateTreatment) {
        async {
            createNewTreatment(createTreatment)
        }
    }

    override fun onTreatmentDelete(treatment: Treatment) {
        async {
            deleteTreatment(treatment)
        }
    }

    private fun openParentQuestion(questionId: String) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            questionId, day, NavigationLevel.SubQuestion,
            QuestionTrackerViewModel.EnterTransition.Previous, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    private fun openSameQuestion(questionId: String) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            questionId, day, NavigationLevel.SubQuestion,
            QuestionTrackerViewModel.EnterTransition.Modal, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    private fun openNextQuestion(questionId: String, navigationLevel: NavigationLevel) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenQuestion(
            questionId, day, navigationLevel,
            QuestionTrackerViewModel.EnterTransition.Next, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    private fun openMedicationQuestion(medicationType: MedicationType, questionId: String, navigationLevel: NavigationLevel) {
        viewModel.action set QuestionTrackerViewModel.Action.OpenAddMedicationQuestion(
            medicationType, questionId, day, navigationLevel,
            QuestionTrackerViewModel.EnterTransition.Next, QuestionTrackerViewModel.ExitTransition.None
        )
    }

    private fun finishEditingAnswer() {
        async {
            viewModel.action set QuestionTrackerViewModel.Action.Close
        }
    }

    private fun finishQuestionnaire() {
        async {
            if (!answers.lastContainsAnyAnswer()) {
                sendAllAnswers(QuestionTracking.Interaction.Screen)
                resetDailyReminder.resetIfDailyQuestionnaire()
            }

            // Snapshots are marked dirty and the screen closes whether or not the answers were
            // sent.
            setSnapshotsDirty()
            viewModel.action set QuestionTrackerViewModel.Action.Close
        }
    }

    private fun getQuestionDetail(shouldUpdateAnswer: Boolean) {
        async {
            val type = questionnaireType

            val actions = answers.getActions(
                questionId, questionnaireType == Questionnaire.Type.Daily
            )

            // The Link level is used only on a full reload whose actions contain a linked
            // question. Otherwise the configured level is kept.
            val navigationLevel = if (shouldUpdateAnswer && questionnairePresenter.hasLinkedQuestion(actions)) {
                NavigationLevel.Link
            } else this@QuestionTrackerPresenter.navigationLevel

            val questionDetail = questionnairePresenter.getQuestionDetail(
                questionId, day, actions, medicationType, navigationLevel, type
            )

            // Only a full reload replaces the range limits and the edited answer. Refreshes
            // triggered by answer or treatment notifications keep what the user has typed and
            // update only the detail.
            if (shouldUpdateAnswer) {
                answerRangeLimitsValue = getAnswerRangeLimits(questionId)
                viewModel.answer.set(questionDetail.answer)
            }

            viewModel.questionDetail set questionDetail
        }
    }

    private val medicationsReviewTitle: TextResource get() = when (medicationType) {
        MedicationType.Treatment -> R.string.tracker_treatments_review.toResource
        MedicationType.Other -> R.string.tracker_other_medications_review.toResource
    }

    override val emptyCaseItem: EmptyCaseItem get() = when (medicationType) {
        MedicationType.Treatment -> EmptyCaseItem(
            titleRes = R.string.question_tracker_no_medications_title,
            descriptionRes = R.string.edit_treatment_empty_case_description,
            imageRes = R.drawable.factors_taken_treatment_grey
        )
        MedicationType.Other -> EmptyCaseItem(
            titleRes = R.string.medication_other_no_medications_title,
            descriptionRes = R.string.medication_other_no_medications_description,
            imageRes = R.drawable.other_medication_empty_case
        )
    }

    /**
     * Always false, so the options adapter never shows single interventions through this strategy.
     */
    override val shouldShowSingleInterventions: Boolean get() = false

    /**
     * Single-intervention treatments are loaded only in review mode. In question mode the list is
     * never filled from here.
     */
    fun onAdapterCreated() {
        if (questionViewMode == QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW) {
            updateSingleInterventionTreatments()
        }
    }

    private fun updateSingleInterventionTreatments() = async {
        viewModel.singleInterventions setForced getSingleInterventionTreatments()
    }
}
