/*
 * Shows one question of a questionnaire and forwards the user's input to a presenter whose view
 * model drives every visible change. onCreate binds the presenter to the lifecycle, onViewCreated
 * gives the view model the parcelled configuration from the arguments, and configureBinding
 * registers observers that route each view-model stream to a view update. Actions emitted by the
 * view model are dispatched in onActionChanged to several kinds of work: opening another instance
 * of this fragment through the companion open, opening treatment, location or confirmation
 * activities, requesting location permission, showing errors, or closing to the diary or maps
 * screen. Answer entry is delegated to the adapter field, so each question step replaces the whole
 * fragment rather than reusing it.
 */
package com.caldaro.headache.tracker.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.Transition
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.drawableWithId
import com.caldaro.headache.common.android.colorWithId
import com.caldaro.headache.common.android.contentView
import com.caldaro.headache.common.android.openDeviceLocationSettings
import com.caldaro.headache.common.android.spannable.spannable
import com.caldaro.headache.common.dexter.withListener
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.kotlin.safe
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.time.timestampInMs
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.WithProgressBar
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.hideKeyboard
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.imageview.setTintColor
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentTrackerQuestionBinding
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.diary.view.DiaryFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.main.view.DailyTrackerListener
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.presenter.QuestionTrackerPresenter
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.view.location.LocationPickerActivity
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.view.EditTreatmentsActivity
import com.caldaro.headache.treatment.view.create.CreateTreatmentActivity
import com.caldaro.headache.treatment.view.edit.EditTreatmentActivity
import com.github.salomonbrys.kodein.instance
import com.karumi.dexter.Dexter
import com.shopify.livedataktx.nonNull
import kotlinx.android.synthetic.main.fragment_tracker_question.*
import org.joda.time.LocalDate

/**
 * A fragment representing a tracker.
 */
class QuestionTrackerFragment: DataBindingFragmentWithDrawer<FragmentTrackerQuestionBinding>(),
        SnackbarOwner, WithUnexpectedErrorDialog {
    /**
     * Storage required by SnackbarOwner. The overrides below forward to that interface's default
     * methods.
     */
    override var snackbar: HeadacheSnackbar? = null
    /**
     * Assigned in onAttach only when the host context implements DailyTrackerListener. Otherwise
     * it stays null, and finishing a questionnaire then notifies no one.
     */
    private var dailyTrackerListener: DailyTrackerListener? = null

    /**
     * Resolved lazily through Kodein on first access, so the presenter exists by the time onCreate
     * binds it.
     */
    internal val presenter by instance<QuestionTrackerPresenter>()
    internal val adapterFactory by instance<QuestionOptionsAdapter.Factory>()
    internal val time by instance<Time>()
    /**
     * Created lazily from a provider holding this fragment. configureInformationDialog
     * reconfigures it on every question change, and onIsInfoDisplayedChanged shows it.
     */
    val informationDialog by lazy(InformationDialogProvider(this))

    /**
     * Answer-entry adapter for the current question. It is null until assigned, so every use goes
     * through a safe call or a type check and does nothing before then.
     */
    internal var adapter: QuestionOptionsAdapter? = null

    override val layoutId = R.layout.fragment_tracker_question

    /**
     * Kotlin demands an explicit override when more than one supertype supplies the same member.
     * Each of these overrides forwards to SnackbarOwner's version, so that implementation is the
     * one used.
     */
    override fun showError(parent: ViewGroup, messageId: Int) {
        super<SnackbarOwner>.showError(parent, messageId)
    }

    override fun showError(parent: ViewGroup, message: String) {
        super<SnackbarOwner>.showError(parent, message)
    }

    override fun showSuccess(parent: ViewGroup, messageId: Int) {
        super<SnackbarOwner>.showSuccess(parent, messageId)
    }

    override fun showSuccess(parent: ViewGroup, message: String) {
        super<SnackbarOwner>.showSuccess(parent, message)
    }

    override fun showWithAction(context: Context, parent: ViewGroup, messageId: Int, actionId: Int, onClick: () -> Unit) {
        super<SnackbarOwner>.showWithAction(context, parent, messageId, actionId, onClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound before any view exists, so it receives lifecycle events from
        // creation on. showUnknownError also calls presenter.onCreate() directly to retry.
        presenter.bindTo(lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The configuration is mandatory. arguments!! throws if the fragment was built without the
        // bundle that the companion open writes under EXTRAS.
        val questionTrackerConfiguration = arguments!!.getParcelable<QuestionTrackerViewModel.QuestionTrackerConfiguration>(
                EXTRAS
        )
        // The view model gets the configuration before the views are configured, so configureViews
        // and configureDrawer read presenter values derived from it.
        presenter.viewModel.configuration.set(questionTrackerConfiguration)
        configureViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements the listener is kept. Any other context leaves the field
        // untouched.
        if (context is DailyTrackerListener) {
            dailyTrackerListener = context
        }
    }

    override fun configureBinding(binding: FragmentTrackerQuestionBinding) {
        // Observers are attached with the fragment itself as lifecycle owner, then the presenter
        // is installed as the binding's listener and the view model as its data.
        subscribeToViewModel(presenter.viewModel)
        binding.listener = presenter
        binding.viewModel = presenter.viewModel
    }

    private fun configureViews() {
        // The accept button starts disabled and is enabled only by onCanDisplayNextButtonChanged.
        acceptButton.isEnabled = false
        // Both buttons lead to onAnswerAccepted. A RESULT_OK from the confirmation activity takes
        // the same path through onActivityResult.
        nextQuestionButton.setOnClickListener { onAnswerAccepted() }
        acceptButton.setOnClickListener { onAnswerAccepted() }

        configureDrawer()

        leftIcon.button.setOnClickListener { presenter.onLeftOptionSelected() }
    }

    private fun onAnswerAccepted() {
        // The keyboard is hidden before the adapter commits the answer. With no adapter yet,
        // hiding the keyboard is the only effect.
        hideKeyboard()
        adapter?.onAnswerAccepted()
    }

    private fun subscribeToViewModel(viewModel: QuestionTrackerViewModel) {
        // Most streams pass through nonNull(). displayLink and questionDetail are observed raw, so
        // their handlers accept null. answer is an observable field watched with addListener
        // rather than LiveData.
        viewModel.canClearAnswer.nonNull().observe(this, Observer { it?.let { onCanClearAnswer(it) } })
        viewModel.displayLink.observe(this, Observer { onTrackerLinkChanged(it) })
        viewModel.answer.addListener { answer: QuestionTrackerViewModel.Answer? -> onAnswerChanged(answer) }
        viewModel.questionDetail.observe(this, Observer { onQuestionDetailChanged(it) })
        viewModel.selectedTreatmentId.nonNull().observe(this, Observer { it?.let { onSelectedTreatment(it) } })
        viewModel.isAdditionalInformationDisplayed.nonNull()
                .observe(this, Observer { it?.let { onIsInfoDisplayedChanged(it) } })
        viewModel.canDisplayNextButton.nonNull()
                .observe(this, Observer { it?.let { onCanDisplayNextButtonChanged(it) } })
        viewModel.action.nonNull().observe(this, Observer { it?.let { onActionChanged(it) } })
        viewModel.uiState.nonNull().observe(this, Observer { it?.let { onUiStateChanged(it) } })
        viewModel.questionUiState.nonNull().observe(this, Observer { it?.let { onQuestionHeaderState(it) } })
        viewModel.singleInterventionTreatments.nonNull().observe(this, Observer { it?.let { onSingleInterventionTreatmentsChanged(it) } })
    }

    private fun onCanClearAnswer(canClearAnswer: Boolean) {
        // The safe call tolerates the synthetic view being absent.
        clearAnswerButton?.visibility = if (canClearAnswer) View.VISIBLE else View.GONE
    }

    private fun onSelectedTreatment(selectedTreatmentId: String) {
        // Opens the edit screen for the selected treatment id. It does nothing when the fragment
        // has no context.
        context?.let { EditTreatmentActivity.open(it, selectedTreatmentId) }
    }

    private fun onQuestionChanged(question: QuestionTrackerViewModel.Question?) {
        // Both early returns guard against view access: one when there is no question, one when
        // the fragment is no longer attached to its activity.
        question ?: return

        if (!isAdded) return

        // The type drawable becomes the background and the icon URI is loaded on top of it. The
        // question's primary color tints the accept button and the activity progress bar.
        bigIconView.background = drawableWithId(question.typeDrawableId)
        bigIconView.setImageUri(Uri.parse(question.bigIconUri))
        titleView.text = question.name
        acceptButton.setTintColor(question.primaryColor)
        fragmentActivity.setProgressColor(colorWithId(question.primaryColor))
        configureInformationDialog(question)

        headerShadowView.visibility = if (question.shouldShowHeaderShadow) View.VISIBLE else View.GONE

        // In edit mode every question is shown as a modal, except sub-question modals, which keep
        // their own style. For example, a Regular question in edit mode becomes Modal, which gives
        // it the close icon and action-bar navigation.
        val navigationType = if (isEditModeEnabled && question.navigationType != QuestionTrackerViewModel.Question.NavigationType.SubquestionModal) {
            QuestionTrackerViewModel.Question.NavigationType.Modal
        } else {
            question.navigationType
        }
        configureNavigation(navigationType)

        // Work on the options root is deferred to a global layout listener that receives the root
        // view, this fragment and the question. It therefore runs after the next layout pass
        // instead of immediately.
        questionOptionsRootView.viewTreeObserver.addOnGlobalLayoutListener(
                AfterMeasuredLayoutListener(
                        questionOptionsRootView, this, question
                )
        )
    }

    private fun onQuestionDetailChanged(questionDetail: QuestionnairePresenter.QuestionDetail?) {
        // The order is progress, then question (header, navigation, dialog), then answer, then
        // hint. onAnswerChanged toggles the hint view's visibility, and onAnswerHintChanged then
        // sets its text.
        questionDetail?.let {
            onProgressChanged(it.progress)
            onQuestionChanged(it.question)
            onAnswerChanged(it.answer)
            onAnswerHintChanged(it.answerHint)
        }
    }

    /**
     * Maps the navigation type to the left icon and decides whether the action bar replaces the
     * bottom navigation. Only Modal uses action-bar navigation. Regular gets the menu icon and
     * SubquestionModal gets the arrow, both with bottom navigation.
     */
    private fun configureNavigation(navigationType: QuestionTrackerViewModel.Question.NavigationType) =
        when (navigationType) {
            QuestionTrackerViewModel.Question.NavigationType.Regular -> {
                configureActionBar(R.drawable.menu_goto_menu_icon, false)
            }

            QuestionTrackerViewModel.Question.NavigationType.Modal -> configureActionBar(R.drawable.menu_close, true)

            QuestionTrackerViewModel.Question.NavigationType.SubquestionModal -> {
                configureActionBar(R.drawable.menu_arrow_white, false)
            }
        }

    private fun onCanDisplayNextButtonChanged(canDisplayNextButton: Boolean) {
        // The current question detail supplies the next-button drawable. Without a detail nothing
        // changes, so the accept button stays in its previous state.
        if (!isAdded) return

        val questionDetail: QuestionnairePresenter.QuestionDetail? =
                presenter.viewModel.questionDetail.get()

        questionDetail?.let {
            nextQuestionImageView.setImageDrawable(drawableWithId(questionDetail.question.nextButtonDrawable))
            nextQuestionButton.visibility = if (canDisplayNextButton) View.VISIBLE else View.GONE
            // Next-button visibility and accept-button enablement follow the same flag.
            acceptButton.isEnabled = canDisplayNextButton
        }
    }

    private fun onTrackerLinkChanged(link: String?) {
        // Builds the text as a bold label, a space, then either the link or a default string, then
        // a period. activity!! requires the fragment to be attached.
        trackerLinkView.text = spannable(activity!!) {
            bold { +trackerLinkView.context.getString(R.string.question_tracker_tracker_link) }

            val trackerLinkText = link ?: trackerLinkView.context.getString(R.string.question_tracker_use_tracker)
            +" $trackerLinkText."
        }.toCharSequence()
        // The link row is shown only for a non-null link. A null link hides the row but still
        // rebuilds its text with the default string.
        trackerLinkView.visibility = link?.let { View.VISIBLE } ?: View.GONE

        // A navigation view hidden with GONE by modal navigation is switched to INVISIBLE when a
        // link appears. INVISIBLE keeps its layout space while still not drawing it.
        if (link != null && navigationView.visibility == View.GONE) {
            navigationView.visibility = View.INVISIBLE
        }
    }

    private fun configureInformationDialog(question: QuestionTrackerViewModel.Question) {
        val information = question.information
        // The question type is a string resource id and is resolved here. The other fields are
        // passed through from the question and its information.
        val dialogConfiguration = AdditionalInformationDialog.Configuration(
                question.bigIconUri,
                question.typeDrawableId,
                requireActivity().resources.getString(information.questionType),
                question.name,
                information.questionText,
                information.definition
        )
        // Reconfigured on each question change, so showing the dialog later uses the latest
        // question's content.
        informationDialog.configure(dialogConfiguration)
    }

    private fun configureActionBar(leftIconDrawable: Int, isActionBarNavigation: Boolean) {
        leftIcon.iconDrawable = leftIconDrawable
        // With action-bar navigation the bottom navigation is removed. Accept-button visibility
        // then depends on the view mode: hidden in ANSWER_REVIEW, shown in QUESTION and
        // ANSWER_CONFIRMATION, and left as it was for any other mode.
        if (isActionBarNavigation) {
            navigationView.visibility = View.GONE
            when (presenter.questionViewMode) {
                QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW -> acceptButton.visibility = View.GONE
                QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION,
                QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_CONFIRMATION -> acceptButton.visibility = View.VISIBLE
                else -> {
                }
            }
        } else {
            // Bottom navigation carries the controls, so the accept button is always hidden in
            // this branch.
            navigationView.visibility = View.VISIBLE
            acceptButton.visibility = View.GONE
        }
    }

    private fun onAnswerChanged(answer: QuestionTrackerViewModel.Answer?) {
        if (!isAdded) return

        // The hint shows only when there is no non-empty answer. For example, a null answer shows
        // the hint and clears the answer text, while a non-empty answer hides the hint.
        val hasAnswer = answer != null && !answer.isEmpty()

        answerHintView.visibility = if (hasAnswer) View.GONE else View.VISIBLE

        updateAnswerView(answer)
    }

    private fun onAnswerHintChanged(answerHint: QuestionTrackerViewModel.Hint?) {
        if (!isAdded) return

        answerHint?.let {
            // A null hint keeps the previous text. The text is resolved against the activity.
            answerHintView.text = it.text.toCharSequence(activity)
        }
    }

    private fun onActionChanged(action: QuestionTrackerViewModel.Action?) {
        // None, FinishEditingQuestionnaire and null do nothing. FinishQuestionnaire notifies the
        // host before closing with true, so the diary is not asked to delete the questionnaire.
        when (action) {
            QuestionTrackerViewModel.Action.None, QuestionTrackerViewModel.Action.FinishEditingQuestionnaire, null -> nothing()
            is QuestionTrackerViewModel.Action.Close -> close(false)
            QuestionTrackerViewModel.Action.FinishQuestionnaire ->  {
                dailyTrackerListener?.onTrackingChanged()
                close(true)
            }
            QuestionTrackerViewModel.Action.RequestLocationPermissions -> requestLocationPermissions()
            is QuestionTrackerViewModel.Action.OpenQuestion -> openQuestion(action)
            is QuestionTrackerViewModel.Action.OpenAddMedicationQuestion -> openAddMedicationQuestion(action)
            QuestionTrackerViewModel.Action.OpenMedicationConfirmation -> openMedicationConfirmation()
            QuestionTrackerViewModel.Action.DoOpenLocationPicker -> openLocationPicker()
            QuestionTrackerViewModel.Action.DoOpenCurrentWeather -> openCurrentLocation()
            // The plain OpenLocationPicker and OpenCurrentWeather actions only notify the
            // presenter. The Do-prefixed actions above perform the navigation.
            QuestionTrackerViewModel.Action.OpenLocationPicker -> presenter.onManualLocationSelected()
            QuestionTrackerViewModel.Action.OpenCurrentWeather -> presenter.onCurrentLocationSelected()
            QuestionTrackerViewModel.Action.ShowPermissionsError -> showPermissionsError()
            QuestionTrackerViewModel.Action.ShowUnknownError -> showUnknownError()
            QuestionTrackerViewModel.Action.OpenDrawer -> fragmentActivity.openDrawer(Gravity.LEFT)
            // Shows a touch-blocking overlay. The handlers for DoOpenLocationPicker,
            // ShowPermissionsError, ShowUnknownError and ShowLocationSettingsError each hide it
            // again.
            QuestionTrackerViewModel.Action.BlockUserInteraction ->
                view?.findViewById<View>(R.id.capturingUserActionsView)?.visibility = View.VISIBLE
            // The error dialog's retry requests location permission again.
            QuestionTrackerViewModel.Action.ShowLocationError -> showUnexpectedError { requestLocationPermissions() }
            QuestionTrackerViewModel.Action.ShowLocationSettingsError -> showLocationSettingsError()
            QuestionTrackerViewModel.Action.OpenCreateTreatment -> {
                // context!! requires the fragment to be attached when these medication actions
                // arrive.
                CreateTreatmentActivity.open(context!!, MedicationType.Treatment)
            }
            QuestionTrackerViewModel.Action.OpenCreateOtherMedication -> {
                CreateTreatmentActivity.open(context!!, MedicationType.Other)
            }
            is QuestionTrackerViewModel.Action.OpenEditMedication -> {
                EditTreatmentsActivity.open(context!!, action.medicationType)
            }
            is QuestionTrackerViewModel.Action.UpdateNewTreatment -> {
                updateNewTreatment(action.treatment)
            }
            is QuestionTrackerViewModel.Action.RemoveTreatment -> {
                removeTreatment(action.treatment)
            }
            QuestionTrackerViewModel.Action.TreatmentEditingError -> {
                treatmentEditingError()
            }
        }
    }

    private fun openQuestion(action: QuestionTrackerViewModel.Action.OpenQuestion) {
        // The exit transition is set on this fragment before it is replaced, so it takes effect as
        // the fragment leaves.
        configureExitTransition(action)
        // Each step builds a new fragment with preserveHistory false. The questionnaire type, the
        // logging flag and edit mode carry over from this one.
        open(fragmentActivity, Configuration(
                day = action.day,
                questionId = action.questionId,
                navigationLevel = action.navigationLevel,
                enterTransition = action.enterTransition,
                preserveHistory = false,
                questionnaireType = presenter.questionnaireType,
                loggingHeadache = wasTheFragmentOpenForLoggingAHeadache(),
                editMode = isEditModeEnabled
        ))
    }

    private fun openAddMedicationQuestion(action: QuestionTrackerViewModel.Action.OpenAddMedicationQuestion) {
        // Always exits downward and opens the target in ANSWER_REVIEW mode with the action's
        // medication type.
        configureModalExitTransition()
        open(fragmentActivity, Configuration(
                day = action.day,
                questionId = action.questionId,
                navigationLevel = action.navigationLevel,
                enterTransition = action.enterTransition,
                preserveHistory = false,
                questionnaireType = presenter.questionnaireType,
                loggingHeadache = wasTheFragmentOpenForLoggingAHeadache(),
                editMode = isEditModeEnabled,
                questionViewMode = QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW,
                medicationType = action.medicationType
        ))
    }

    private fun openMedicationConfirmation() {
        // Copying the mutable property into a local value lets the is-check smart cast hold.
        val adapter = adapter
        if (adapter is QuestionOptionsAdapter.Reviewable) {
            adapter.onAnswerReview()
        }

        // A missing answer value is treated as an empty string before being mapped to the
        // medication-to-dose map.
        val answerValue = presenter.viewModel.answerValue ?: ""
        val answerAsMedicationDoseMap = AnswersValueMap.mapTreatments(answerValue)

        val questionDetail = presenter.viewModel.questionDetail.value

        questionDetail?.let {
            // Request code 1 matches the check in onActivityResult, where RESULT_OK accepts the
            // answer. Without a question detail nothing is opened.
            TrackerQuestionConfirmationActivity.open(
                    this,
                    it.toTrackerQuestionConfirmation(context!!, answerValue, presenter.day, answerAsMedicationDoseMap),
                    requestCode = 1
            )
        }
    }

    private fun updateNewTreatment(treatment: Treatment) {
        val adapter = adapter
        if (adapter is QuestionOptionsAdapter.TreatmentEditor) {
            adapter.onTreatmentCreated(treatment)
        }
    }

    private fun removeTreatment(treatment: Treatment) {
        val adapter = adapter
        if (adapter is QuestionOptionsAdapter.TreatmentEditor) {
            adapter.onTreatmentDeleted(treatment)
        }
    }

    private fun treatmentEditingError() {
        val adapter = adapter
        if (adapter is QuestionOptionsAdapter.TreatmentEditor) {
            adapter.onTreatmentError()
        }
        // The adapter is told first, then a generic error snackbar is shown in the content view.
        showError(contentView<ViewGroup>(), getString(R.string.unexpected_error_dialog_subtitle))
    }

    private fun onSingleInterventionTreatmentsChanged(items: List<Treatment>) {
        val adapter = adapter
        // Only the star-projected type can be checked at runtime, so the element type is cast
        // unchecked to Treatment. The adapter is then reconfigured with the new items.
        if (adapter is QuestionOptionsAdapter.ContentUpdatable<*>) {
            @Suppress("UNCHECKED_CAST")
            (adapter as QuestionOptionsAdapter.ContentUpdatable<Treatment>).update(items)
            this.adapter?.configure()
        }
    }

    private fun openLocationPicker() {
        // The blocking overlay is hidden before leaving for the picker, which receives the day and
        // the edit-mode flag.
        view?.findViewById<View>(R.id.capturingUserActionsView)?.visibility = View.GONE
        LocationPickerActivity.open(activity, presenter.day, presenter.editModeEnabled)
    }

    private fun showPermissionsError() {
        view?.findViewById<View>(R.id.capturingUserActionsView)?.visibility = View.GONE
        showError(contentView<ViewGroup>(), R.string.question_tracker_location_permission_denied)
    }

    private fun showUnknownError() {
        view?.findViewById<View>(R.id.capturingUserActionsView)?.visibility = View.GONE
        // The retry reruns the presenter's onCreate to reload.
        showUnexpectedError { presenter.onCreate() }
    }

    private fun showLocationSettingsError() {
        view?.findViewById<View>(R.id.capturingUserActionsView)?.visibility = View.GONE
        onLocationSettingsError()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 comes only from openMedicationConfirmation. Any other result is left to
        // super.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onAnswerAccepted()
        }
    }

    private fun onUiStateChanged(uiState: QuestionTrackerViewModel.UiState) {
        when (uiState) {
            QuestionTrackerViewModel.UiState.LOADING -> onLoading()
            QuestionTrackerViewModel.UiState.LOADED -> onLoaded()
        }
    }


    /**
     * Shows the loading indicator and its layout. onLoaded reverses both.
     */
    private fun onLoading() {
        nonBlockingLoadingView.show()
        nonBlockingLoadingLayout.visibility = View.VISIBLE
    }

    private fun onLoaded() {
        nonBlockingLoadingView.hide()
        nonBlockingLoadingLayout.visibility = View.GONE
    }

    private fun onQuestionHeaderState(questionUiState: QuestionTrackerViewModel.QuestionUiState) {
        // Returns when detached, because the titles below need a context to resolve.
        if (context == null) return

        when (questionUiState) {
            // EmptyMedications shows the FAB and the footer layout but hides the footer buttons.
            // FullHeader hides the footer layout without touching its buttons.
            QuestionTrackerViewModel.QuestionUiState.EmptyMedications -> {
                showQuestionHeader(false)
                showTextHeader(false)
                showFabButton(true)
                showTreatmentQuestionFooterLayout(true)
                showTreatmentQuestionFooterButtons(false)
            }
            QuestionTrackerViewModel.QuestionUiState.FullHeader -> {
                showQuestionHeader(true)
                showTextHeader(false)
                showTreatmentQuestionFooterLayout(false)
                showFabButton(false)
            }
            is QuestionTrackerViewModel.QuestionUiState.SingleHeader -> {
                showQuestionHeader(false)
                showTextHeader(
                        true,
                        questionUiState.title.toString(context!!)
                )
                showFabButton(false)
                showTreatmentQuestionFooterLayout(true)
                showTreatmentQuestionFooterButtons(
                        true,
                        questionUiState.editLink.toString(context!!),
                        questionUiState.reviewButtonTitle.toString(context!!)
                )
            }
        }
    }

    /**
     * Shows or hides the icon, answer and title together as one header.
     */
    private fun showQuestionHeader(show: Boolean) {
        if (show) {
            bigIconView.visibility = View.VISIBLE
            answerView.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
        } else {
            bigIconView.visibility = View.GONE
            answerView.visibility = View.GONE
            titleView.visibility = View.GONE
        }
    }

    /**
     * Text is applied only when showing. Hiding leaves the old text in place.
     */
    private fun showTextHeader(show: Boolean, text: String? = null) {
        if (show) {
            titleSimpleView.visibility = View.VISIBLE
            titleSimpleView.text = text
        } else {
            titleSimpleView.visibility = View.GONE
        }
    }

    private fun showTreatmentQuestionFooterButtons(
        show: Boolean,
        editLink: String? = null,
        reviewTitle: String? = null
    ) {
        if (show) {
            trackerReviewButton.visibility = View.VISIBLE
            trackerReviewButton.text = reviewTitle
            trackerLinkEditTreatment.visibility = View.VISIBLE

            // The edit link is drawn with FooterButtonSpan. When it is null, the previous text
            // remains.
            editLink?.let {
                trackerLinkEditTreatment.text =
                    spannable(context!!, FooterButtonSpan(editLink)).toCharSequence()
            }
        } else {
            trackerLinkEditTreatment.visibility = View.GONE
            trackerReviewButton.visibility = View.GONE
        }
    }

    private fun showTreatmentQuestionFooterLayout(show: Boolean) {
        if (show) {
            trackerBottomMedicationLayout.visibility = View.VISIBLE
        } else {
            trackerBottomMedicationLayout.visibility = View.GONE
        }
    }

    private fun showFabButton(show: Boolean) {
        if (show) {
            trackerFabButton.show()
        } else {
            trackerFabButton.hide()
        }
    }

    private fun onLocationSettingsError() {
        if (context == null) return

        // The snackbar is anchored to the navigation view, and its action opens the device
        // location settings.
        showWithAction(
                context = context!!,
                parent = navigationView,
                messageId = R.string.question_tracker_location_disabled_message,
                actionId = R.string.settings,
                onClick = { activity?.openDeviceLocationSettings() }
        )
    }

    private fun wasTheFragmentOpenForLoggingAHeadache(): Boolean {
        // Reads its own argument key, separate from the parcelled configuration, and defaults to
        // false when missing.
        return arguments?.getBoolean(LOGGING_HEADACHE, false) ?: false
    }

    /**
     * Read through the presenter on every access rather than cached.
     */
    private val isEditModeEnabled get() = presenter.editModeEnabled

    private fun close(isQuestionnaireFinished: Boolean) {
        if (!isAdded) return

        // The destination depends on the questionnaire type. For example, a Daily questionnaire
        // opened for logging a headache and left through Close asks to delete, while
        // FinishQuestionnaire passes true, so it does not ask. Onboarding navigates nowhere from
        // here.
        fragmentActivity.hideProgress()

        when(presenter.questionnaireType) {
            Questionnaire.Type.SuspectedTriggers -> IndividualMapsFragment.open(fragmentActivity)
            Questionnaire.Type.Daily -> DiaryFragment.open(
                    mainActivity = fragmentActivity,
                    askForDeleteQuestionnaire = wasTheFragmentOpenForLoggingAHeadache() && !isQuestionnaireFinished,
                    lastQuestionnaireDay = presenter.day
            )

            Questionnaire.Type.Onboarding -> nothing()
        }
    }

    private fun configureModalExitTransition() {
        exitTransition = Slide(Gravity.BOTTOM)
    }

    private fun configureExitTransition(action: QuestionTrackerViewModel.Action.OpenQuestion) {
        // Only CloseModal sets a downward slide. Any other exit transition leaves the current one
        // unchanged.
        when (action.exitTransition) {
            QuestionTrackerViewModel.ExitTransition.CloseModal -> {
                exitTransition = Slide(Gravity.BOTTOM)
            }
            else -> nothing()
        }.safe
    }

    private fun updateAnswerView(answer: QuestionTrackerViewModel.Answer?) {
        // A null answer clears the text. Otherwise a missing question falls back to empty units
        // and the String type.
        if (answer == null) {
            answerView.text = ""
        } else {
            val question = presenter.viewModel.questionDetail.get()?.question
            val units = question?.units ?: ""
            val answerType = question?.answerValueType ?: Question.AnswerValueType.String

            // Left holds a string resource id, resolved with the units appended. Right holds raw
            // text: Duration and DateTime are reformatted without units, while any other type
            // becomes text, a space and units. For example, "5" with "mg" becomes "5 mg", and with
            // no units it becomes "5 " with a trailing space.
            answerView.text = when (val text = answer.text) {
                is Either.Left -> {
                    getString(text.value) + " $units"
                }
                is Either.Right -> {
                    val text = text.value
                    if (text.isNotEmpty()) {
                        when (answerType) {
                            Question.AnswerValueType.Duration -> AnswersValueMap.mapDuration(text)
                            Question.AnswerValueType.DateTime -> AnswersValueMap.mapTime(text)
                            else -> "$text $units"
                        }
                    } else {
                        ""
                    }
                }
            }
        }
    }

    private fun onProgressChanged(progress: WithProgressBar.Progress) {
        // Ignored when the fragment is detached.
        if (isAdded) fragmentActivity.setProgress(progress)
    }

    private fun onIsInfoDisplayedChanged(isDisplayed: Boolean) {
        // A false value never dismisses the dialog here. It only prevents showing it.
        if (isDisplayed && isAdded) informationDialog.show()
    }

    private fun configureDrawer() {
        // The drawer is locked closed below the top level. Top-level questions hand the left icon
        // to the base class's drawer setup.
        if (presenter.navigationLevel != NavigationLevel.TopQuestion) {
            fragmentActivity.setDrawerLockModeClosed()
        } else {
            configureDrawer(leftIcon)
        }
    }

    /**
     * Asks Dexter for fine location and routes the granted or denied result to the presenter.
     */
    private fun requestLocationPermissions() =
            Dexter.withActivity(activity)
                    .withPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .withListener(
                            onGranted = { presenter.onLocationPermissionsGranted() },
                            onDenied = { presenter.onLocationPermissionsDenied() }
                    )
                    .check()

    /**
     * Opens the main weather question at the top level for the same day, using the default Next
     * enter transition.
     */
    private fun openCurrentLocation() = open(fragmentActivity, Configuration(
            day = presenter.day,
            questionId = "weather_observations",
            navigationLevel = NavigationLevel.TopQuestion,
            questionnaireType = presenter.questionnaireType,
            loggingHeadache = wasTheFragmentOpenForLoggingAHeadache(),
            editMode = isEditModeEnabled
    ))

    /**
     * Describes a navigation request. The defaults describe a top-level daily question that slides
     * in from the right and replaces history.
     */
    data class Configuration(
            val day: LocalDate,
            val questionId: String,
            val navigationLevel: NavigationLevel = NavigationLevel.TopQuestion,
            val enterTransition: QuestionTrackerViewModel.EnterTransition = QuestionTrackerViewModel.EnterTransition.Next,
            val preserveHistory: Boolean = false,
            val questionnaireType: Questionnaire.Type = Questionnaire.Type.Daily,
            val loggingHeadache: Boolean = false,
            val editMode: Boolean = false,
            val questionViewMode: QuestionTrackerViewModel.QuestionTrackerViewMode = QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION,
            val medicationType: MedicationType = MedicationType.Treatment
    )

    companion object {
        // The logging flag is stored under its own key as well as inside the parcel.
        // wasTheFragmentOpenForLoggingAHeadache reads this key.
        private const val LOGGING_HEADACHE = "Logging headache"
        private const val EXTRAS = "EXTRAS"

        // The day is stored as a millisecond timestamp and the enums as names. For example,
        // "weather_observations_rain" is stored as "weather_observations".
        fun open(mainActivity: INavigationFragmentActivity, configuration: Configuration) {
            val arguments = Bundle()

            // Every weather question variant opens the main weather question
            val questionId =
                    if (configuration.questionId.startsWith("weather_observations"))
                        "weather_observations"
                    else configuration.questionId

            arguments.putParcelable(
                EXTRAS,
                QuestionTrackerViewModel.QuestionTrackerConfiguration(
                    day = configuration.day.timestampInMs,
                    questionId = questionId,
                    navigationLevel = configuration.navigationLevel.name,
                    questionnaireType = configuration.questionnaireType.name,
                    isLoggingHeadache = configuration.loggingHeadache,
                    editModeEnabled = configuration.editMode,
                    questionViewMode = configuration.questionViewMode,
                    medicationType = configuration.medicationType
                )
            )
            arguments.putBoolean(LOGGING_HEADACHE, configuration.loggingHeadache)
            val fragment = QuestionTrackerFragment()
            fragment.arguments = arguments

            // Overlap lets the new fragment's enter transition start without waiting for the old
            // fragment's exit to finish.
            fragment.enterTransition = getEnterTransition(configuration.enterTransition)
            fragment.setAllowEnterTransitionOverlap(true)

            val shouldPreverseHistory = configuration.preserveHistory
            // Resets the progress only when history is kept. Every caller in this class passes
            // false.
            if (shouldPreverseHistory) mainActivity.resetProgress()
            // Committed allowing state loss, so the new question is shown even when the activity
            // has already saved its state.
            mainActivity.setContentFrame(
                    fragment = fragment,
                    preserveHistory = shouldPreverseHistory,
                    allowStateLoss = true
            )
        }

        // Next slides in from the right, Previous from the left and Modal from the bottom. None
        // returns null, meaning no transition.
        private fun getEnterTransition(enterTransition: QuestionTrackerViewModel.EnterTransition): Transition? {
            return when (enterTransition) {
                QuestionTrackerViewModel.EnterTransition.Next -> Slide(Gravity.RIGHT)
                QuestionTrackerViewModel.EnterTransition.Previous -> Slide(Gravity.LEFT)
                QuestionTrackerViewModel.EnterTransition.Modal -> Slide(Gravity.BOTTOM)
                QuestionTrackerViewModel.EnterTransition.None -> null
            }
        }
    }
}
