/*
 * Shows one onboarding questionnaire question per activity instance and turns the presenter's
 * view-model events into view changes and screen navigation. A caller starts it through open(),
 * which puts the question id, navigation level, progress and transition kind into intent extras
 * and sets the caller's own exit transition. onCreate reads those extras back, gives the id and
 * level to the presenter and binds it to the lifecycle. configureBinding then subscribes a handler
 * to each view-model stream. Each handler either updates views or opens another screen. The
 * options adapter is built once the root view has been measured, and the next button forwards to
 * it.
 */
package com.caldaro.headache.onboarding.questionnaire.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.transition.Fade
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver

import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.closeApplication
import com.caldaro.headache.common.android.requestActivityTransitions
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.WithProgressBar
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.progress.ProgressView
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.ActivityOnboardingQuestionnaireQuestionBinding
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.main.view.MainActivity
import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionPresenter
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.tracker.presenter.InformativeQuestion
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.view.AdditionalInformationDialog
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.EnterTransition
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.view.EditTreatmentsActivity
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.async.mainThreadDelay
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import kotlinx.android.synthetic.main.activity_onboarding_questionnaire_question.*

class OnboardingQuestionnaireQuestionActivity : DataBindingActivity<ActivityOnboardingQuestionnaireQuestionBinding>(),
    SnackbarOwner, WithUnexpectedErrorDialog {

    // Extra keys shared by open(), which writes them, and onCreate(), which reads them. The two
    // sides must use the same keys.
    companion object {
        private const val QUESTION_ID = "Question id"
        private const val NAVIGATION_LEVEL = "Navigation level"
        private const val PROGRESS_LEVEL_START = "Progress level start"
        private const val PROGRESS_LEVEL_MAX = "Progress level max"
        private const val ENTER_TRANSITION = "Enter transition"
        /**
         * The question text counts as scrollable, and gets its fade gradient, only when it wraps
         * to more lines than this. For example, 4 lines shows the gradient and 3 lines hides it.
         */
        private const val MIN_NUMBER_OF_LINES_TO_SCROLL_QUESTION = 3
        /**
         * Wait before animating the progress bar to the value from a newly received question
         * detail.
         */
        private const val PROGRESS_ANIMATION_DELAY_MS = 500L

        /**
         * Starts this activity and passes everything it needs as extras. Enums are stored by name
         * so that onCreate can restore them with valueOf. When progress is null, defaultProgress
         * (0 of 10) is sent.
         */
        fun open(
            activity: Activity,
            questionId: String,
            navigationLevel: NavigationLevel,
            enterTransition: EnterTransition,
            progress: WithProgressBar.Progress? = null
        ) {
            // The calling activity's layout must contain a view with id progressView. It is shared
            // with the new screen under the transition name "progressViewTransition", so the bar
            // appears to carry over.
            val progressView = activity.findViewById<View>(R.id.progressView) as View
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, progressView,
                "progressViewTransition"
            )

            // The caller's exit transition is set before the start call so the caller leaves in
            // the direction that matches how this screen enters.
            configureExitTransition(activity, enterTransition)

            // Scene-transition options are passed only for a real transition. With
            // EnterTransition.None, the activity starts with no options bundle.
            activity.startActivity(
                OnboardingQuestionnaireQuestionActivity::class,
                if (enterTransition != EnterTransition.None) options.toBundle() else null
            ) {
                putExtra(QUESTION_ID, questionId)
                putExtra(NAVIGATION_LEVEL, navigationLevel.name)
                putExtra(PROGRESS_LEVEL_START, (progress ?: defaultProgress).current)
                putExtra(PROGRESS_LEVEL_MAX, (progress ?: defaultProgress).maximum)
                putExtra(ENTER_TRANSITION, enterTransition.name)
            }
        }

        /**
         * Only on Lollipop and later. Next moves the caller out to the left and Previous moves it
         * out to the right, mirroring configureEnterTransition on the new screen. Modal and None
         * fade the caller.
         */
        private fun configureExitTransition(activity: Activity, enterTransition: EnterTransition) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window

                val exitTransition =
                    when (enterTransition) {
                        EnterTransition.Next -> Slide(Gravity.LEFT)
                        EnterTransition.Modal -> Fade()
                        EnterTransition.Previous -> Slide(Gravity.RIGHT)
                        EnterTransition.None -> Fade()
                    }
                window.exitTransition = exitTransition
            }
        }

        /**
         * Progress used when a caller supplies none: position 0 of a maximum of 10.
         */
        internal val defaultProgress = WithProgressBar.Progress(0, 10)
    }

    override val layoutId: Int
        get() = R.layout.activity_onboarding_questionnaire_question

    // Held for SnackbarOwner. Nothing in this class assigns it.
    override var snackbar: HeadacheSnackbar? = null

    // Stays null until the first global layout with a measured root view, so taps on the next
    // button are ignored before then.
    private var adapter: QuestionOptionsAdapter? = null

    internal val adapterFactory: QuestionOptionsAdapter.Factory by instance()
    internal val presenter: OnboardingQuestionnaireQuestionPresenter by instance()
    private val tracker: OnboardingStatsTracker by instance()
    internal val time: Time by instance()

    // Per-activity dependency module. It overrides bindings from the onboarding and treatment
    // modules, and the injected presenter, tracker, factory and time come from these.
    override val activityModules =
        module {
            overriding(OnboardingModule())
            overriding(TreatmentModule())
        }

    // Created lazily on first access, so screens that never show additional information never
    // build the dialog.
    private val informationDialog: AdditionalInformationDialog by lazy {
        AdditionalInformationDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition request is made before super.onCreate, and the enter transition is
        // configured only after it.
        requestActivityTransitions()
        super.onCreate(savedInstanceState)

        // Question tracking starts as soon as the screen is created, before any extras are read.
        tracker.startTrackingQuestion()

        // A launch without extras fails here. A missing or wrongly typed extra below fails on its
        // cast. An unknown enum name makes valueOf throw IllegalArgumentException.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")

        configureEnterTransition(EnterTransition.valueOf(extras.get(ENTER_TRANSITION) as String))

        // Question id and navigation level are assigned before presenter.bindTo(lifecycle), so
        // they are already set when the presenter is attached to the lifecycle.
        presenter.questionId = extras.get(QUESTION_ID) as String
        presenter.navigationLevel = NavigationLevel.valueOf(extras.get(NAVIGATION_LEVEL) as String)

        // The bar first shows the progress handed over by the previous screen. onProgressChanged
        // later animates it to this question's value.
        progressView.setProgress(
            extras.get(PROGRESS_LEVEL_START) as Int,
            extras.get(PROGRESS_LEVEL_MAX) as Int
        )

        presenter.bindTo(lifecycle)

        // Forwards to the adapter, if one exists yet. Before the first measured layout, the tap
        // does nothing.
        nextQuestionButton.onClick { adapter?.onNextQuestionSelected() }

        // Lets a long question scroll inside its own view. This pairs with the gradient shown in
        // onQuestionChanged.
        questionView.movementMethod = ScrollingMovementMethod()
    }

    override fun onResume() {
        super.onResume()
        // Clears any interaction-blocking overlay left visible when this screen comes back to the
        // foreground, for example after it opened another question while blocked.
        capturingUserActionsView.visibility = GONE
    }

    // The presenter receives binding callbacks as the listener. Every view-model stream below is
    // filtered with nonNull() and null-checked again before it reaches its handler.
    override fun configureBinding(binding: ActivityOnboardingQuestionnaireQuestionBinding) {
        binding.listener = presenter

        // The current answer is observed through the data-binding listener instead of LiveData,
        // and it reuses the same handler that question details call.
        presenter.viewModel.currentAnswer.addListener(::onAnswerChanged)

        presenter.viewModel.questionDetail.nonNull().observe(
            this,
            object : Observer<QuestionnairePresenter.QuestionDetail?> {

                override fun onChanged(value: QuestionnairePresenter.QuestionDetail?) {
                    value?.let { onQuestionDetailChanged(it) }
                }
            }
        )

        presenter.viewModel.canClearAnswer.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onCanClearAnswerChanged(it) }
                }
            }
        )

        presenter.viewModel.bottomBackgroundStyle.nonNull().observe(
            this,
            object : Observer<OnboardingQuestionnaireQuestionViewModel.BottomBackgroundStyle?> {

                override fun onChanged(value: OnboardingQuestionnaireQuestionViewModel.BottomBackgroundStyle?) {
                    value?.let { onBottomBackgroundStyleChanged(it) }
                }
            }
        )

        presenter.viewModel.isShowingAdditionalInformation.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onIsShowingAdditionalInformation(it) }
                }
            }
        )

        presenter.viewModel.isShowingCurrentAnswerText.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onIsShowingCurrentAnswerText(it) }
                }
            }
        )

        presenter.viewModel.isUserInteractionBlocked.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onIsUserInteractionBlocked(it) }
                }
            }
        )

        presenter.viewModel.isOpeningQuestion.nonNull().observe(
            this,
            object : Observer<OnboardingQuestionnaireQuestionViewModel.OpenedQuestion?> {

                override fun onChanged(value: OnboardingQuestionnaireQuestionViewModel.OpenedQuestion?) {
                    value?.let { onIsOpeningQuestion(it) }
                }
            }
        )

        presenter.viewModel.isOpeningPreviousQuestion.nonNull().observe(
            this,
            object : Observer<OnboardingQuestionnaireQuestionViewModel.OpenedQuestion?> {

                override fun onChanged(value: OnboardingQuestionnaireQuestionViewModel.OpenedQuestion?) {
                    value?.let { onIsOpeningPreviousQuestion(it) }
                }
            }
        )

        presenter.viewModel.isFinishingQuestionnaire.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onIsFinishingQuestionnaire(it) }
                }
            }
        )

        presenter.viewModel.nextSectionId.nonNull().observe(
            this,
            object : Observer<String?> {

                override fun onChanged(value: String?) {
                    value?.let { onNextSectionIdChanged(it) }
                }
            }
        )

        presenter.viewModel.isLoading.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onIsLoading(it) }
                }
            }
        )

        presenter.viewModel.isOpeningSectionWithId.nonNull().observe(
            this,
            object : Observer<String?> {

                override fun onChanged(value: String?) {
                    value?.let { onIsOpeningSectionWithId(it) }
                }
            }
        )

        presenter.viewModel.isGoingBack.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    // Goes to the private Boolean overload, which calls onBackPressed(). A true
                    // value on this stream therefore closes the application.
                    value?.let { onBackPressed(it) }
                }
            }
        )

        presenter.viewModel.canDisplayNextButton.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onCanDisplayNextButton(it) }
                }
            }
        )

        presenter.viewModel.hasError.nonNull().observe(
            this,
            object : Observer<Boolean?> {

                override fun onChanged(value: Boolean?) {
                    value?.let { onHasError(it) }
                }
            }
        )

        presenter.viewModel.editMedicationsSelected.nonNull().observe(
            this,
            object : Observer<MedicationType?> {

                override fun onChanged(value: MedicationType?) {
                    value?.let { onEditMedicationSelected(it) }
                }
            }
        )

        presenter.viewModel.isOpeningInformativeQuestion.nonNull().observe(
            this,
            object : Observer<InformativeQuestion?> {

                override fun onChanged(value: InformativeQuestion?) {
                    value?.let { onIsOpeningInformativeQuestion(it) }
                }
            }
        )
    }

    // Overload that acts only on true. A false value does nothing.
    private fun onBackPressed(isBackPressed: Boolean) {
        if (isBackPressed) onBackPressed()
    }

    private fun onIsLoading(isLoading: Boolean) {
        if (isLoading) showLoadingView() else hideLoadingView()
    }

    private fun onIsOpeningSectionWithId(sectionId: String) {
        OnboardingQuestionnaireSectionActivity.open(this, sectionId)
    }

    private fun onIsOpeningInformativeQuestion(informativeQuestion: InformativeQuestion) {
        InformativeQuestionActivity.open(this, informativeQuestion)
    }

    // Leaving the onboarding questionnaire closes the whole application
    override fun onBackPressed() {
        closeApplication()
    }

    private fun onCanClearAnswerChanged(canClearAnswer: Boolean) {
        clearAnswerButton.visibility = if (canClearAnswer) VISIBLE else GONE
    }

    // Opens the main screen on the daily diary only when the flag is true.
    private fun onIsFinishingQuestionnaire(isOpeningDiary: Boolean) {
        if (isOpeningDiary) {
            MainActivity.open(this, Drawer.Content.DAILY_DIARY)
        }
    }

    // This only ever makes a view visible. It never hides the other view, and any style besides
    // Solid or Gradient leaves both views as they are.
    private fun onBottomBackgroundStyleChanged(bottomBackgroundStyle: OnboardingQuestionnaireQuestionViewModel.BottomBackgroundStyle) {
        when (bottomBackgroundStyle) {

            OnboardingQuestionnaireQuestionViewModel.BottomBackgroundStyle.Solid ->
                bottomSolidView.visibility = VISIBLE

            OnboardingQuestionnaireQuestionViewModel.BottomBackgroundStyle.Gradient ->
                bottomGradientView.visibility = VISIBLE

            else -> return
        }
    }

    // An overlay view that is visible while interaction is blocked. onResume hides it again.
    private fun onIsUserInteractionBlocked(isUserInteractionBlocked: Boolean) {
        capturingUserActionsView.visibility = if (isUserInteractionBlocked) VISIBLE else GONE
    }

    // The dialog is configured from the current question detail every time, just before it is
    // shown. A false value leaves an open dialog alone.
    private fun onIsShowingAdditionalInformation(isShowingAdditionalInformation: Boolean) {
        if (isShowingAdditionalInformation) {
            configureInformationDialog()
            informationDialog.show()
        }
    }

    private fun onIsShowingCurrentAnswerText(isShowingCurrentAnswerText: Boolean) {
        answerView.visibility = if (isShowingCurrentAnswerText) VISIBLE else GONE
    }

    // Applies one detail in a fixed order: progress animation, question and navigation, answer
    // text, then hint text.
    private fun onQuestionDetailChanged(detail: QuestionnairePresenter.QuestionDetail) {
        onProgressChanged(detail.progress)
        onQuestionChanged(detail.question)
        onAnswerChanged(detail.answer)
        onAnswerHintChanged(detail.answerHint)
    }

    private fun onQuestionChanged(question: QuestionTrackerViewModel.Question?) {
        question?.let { Question ->
            questionView.text = Question.name

            // The line count is known only after the text has been laid out, so the check is
            // posted to run after the current layout pass.
            questionView.post {
                val scrollVisibility = if (questionView.lineCount > MIN_NUMBER_OF_LINES_TO_SCROLL_QUESTION) VISIBLE else GONE
                questionViewGradient.visibility = scrollVisibility
            }

            // Toolbar and button visibility are switched before the options adapter exists,
            // because the adapter waits for a later layout.
            configureNavigation(question.navigationType)

            // The options adapter is created once the root view has been measured
            questionRootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    // The listener ignores layout passes that report a zero width or height. It
                    // removes itself on the first measured pass, so each registration acts once.
                    if (questionRootView.measuredWidth > 0 && questionRootView.measuredHeight > 0) {
                        questionRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // The adapter is created and inflated only for the first question detail,
                        // using that question. Later details only call configure() on the existing
                        // adapter.
                        if (adapter == null) {
                            // This cast requires the presenter to implement
                            // QuestionOptionsAdapter.Delegate. Otherwise it throws
                            // ClassCastException.
                            val presenterOptionsDelegate = presenter as QuestionOptionsAdapter.Delegate
                            adapter = adapterFactory.create(
                                question, presenterOptionsDelegate, presenter, time.now,
                                time, supportFragmentManager
                            )

                            adapter?.inflateView(layoutInflater, questionRootView)
                        }

                        adapter?.configure()
                    }
                }
            })
        }
    }

    // Fills the dialog from the current question's icons, name and definition. The title comes
    // from a string resource, and the fifth field is always null. Without a current question, the
    // dialog keeps whatever configuration it had.
    private fun configureInformationDialog() {
        presenter.viewModel.questionDetail.get()?.question?.let {
            informationDialog.configure(
                AdditionalInformationDialog.Configuration(
                    it.bigIconUri, it.typeDrawableId,
                    getString(R.string.onboarding_question_navigation_title),
                    it.name,
                    null,
                    it.information.definition
                )
            )
        }
    }

    // Runs on the main thread after PROGRESS_ANIMATION_DELAY_MS, animating from the value set in
    // onCreate to this detail's progress.
    private fun onProgressChanged(progress: WithProgressBar.Progress) {
        mainThreadDelay(PROGRESS_ANIMATION_DELAY_MS) {
            progressView.setProgress(progress.current, progress.maximum, ProgressView.Animation.AnimateNow)
        }
    }

    private fun onAnswerChanged(answer: QuestionTrackerViewModel.Answer?) {
        // The hint is visible whenever there is no answer or the answer is empty, and hidden
        // otherwise.
        answerHintView.visibility = if (answer != null && !answer.isEmpty()) GONE else VISIBLE
        updateAnswerView(answer)
    }

    // Reopens this activity class for another question and hands on the current progress, so the
    // new screen starts its bar from where this one is.
    private fun onIsOpeningPreviousQuestion(question: OnboardingQuestionnaireQuestionViewModel.OpenedQuestion) {
        val detail = presenter.viewModel.questionDetail.get()

        open(
            this@OnboardingQuestionnaireQuestionActivity,
            questionId = question.questionId,
            navigationLevel = question.navigationLevel,
            enterTransition = question.enterTransition, progress = detail?.progress
        )
    }

    private fun onIsOpeningQuestion(question: OnboardingQuestionnaireQuestionViewModel.OpenedQuestion) {
        val detail = presenter.viewModel.questionDetail.get()

        open(
            this@OnboardingQuestionnaireQuestionActivity,
            questionId = question.questionId,
            navigationLevel = question.navigationLevel,
            enterTransition = question.enterTransition, progress = detail?.progress
        )

        // After open() has set this screen's exit transition from the requested enter kind, on
        // Lollipop and later it is replaced with a left slide, whatever that kind was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.exitTransition = Slide(Gravity.LEFT)
        }
    }

    private fun onEditMedicationSelected(medicationType: MedicationType) {
        EditTreatmentsActivity.open(this@OnboardingQuestionnaireQuestionActivity, medicationType)
    }

    private fun onNextSectionIdChanged(sectionId: String) {
        OnboardingQuestionnaireSectionActivity.open(this, sectionId)
    }

    private fun onHasError(hasError: Boolean) {
        if (hasError) {
            // The retry action passed to the error dialog calls the presenter's onResume again.
            showUnexpectedError { presenter.onResume() }
        }
    }

    private fun onCanDisplayNextButton(canDisplayNextButton: Boolean) {
        nextQuestionButton.visibility = if (canDisplayNextButton) VISIBLE else GONE
    }

    // Regular and Modal questions share one layout. SubquestionModal swaps the section header and
    // back/next buttons for a toolbar.
    private fun configureNavigation(navigation: QuestionTrackerViewModel.Question.NavigationType) {
        when (navigation) {

            QuestionTrackerViewModel.Question.NavigationType.Regular,
            QuestionTrackerViewModel.Question.NavigationType.Modal ->
                configureRegularNavigation()

            QuestionTrackerViewModel.Question.NavigationType.SubquestionModal ->
                configureSubquestionModalNavigation()
        }
    }

    private fun configureRegularNavigation() {
        toolbarView.visibility = GONE
        infoButton.visibility = VISIBLE
        sectionNameView.visibility = VISIBLE
        backNextButtons.visibility = VISIBLE
    }

    private fun configureSubquestionModalNavigation() {
        toolbarView.visibility = VISIBLE
        infoButton.visibility = GONE
        sectionNameView.visibility = GONE
        backNextButtons.visibility = GONE
    }

    // With no answer, the text is cleared and units are never read.
    private fun updateAnswerView(answer: QuestionTrackerViewModel.Answer?) {
        if (answer == null) {
            answerView.text = ""
            return
        }

        // With no current question, units default to empty and the value type defaults to String,
        // which selects the plain "value units" format.
        val units = presenter.viewModel.questionDetail.get()?.question?.units ?: ""
        val answerValueType =
            presenter.viewModel.questionDetail.get()?.question?.answerValueType ?: Question.AnswerValueType.String
        val answerText = answer.text

        // Left holds a string resource id, shown with units appended. Right holds raw text: empty
        // stays empty, Duration values go through AnswersValueMap.mapDuration without units, and
        // anything else becomes "value units". For example, "3" with units "h" gives "3 h", and
        // with empty units it gives "3 " with a trailing space.
        answerView.text =
            when (answerText) {
                is Either.Left -> "${getString(answerText.value)} $units"
                is Either.Right -> if (answerText.value.isEmpty()) "" else
                    if (answerValueType == Question.AnswerValueType.Duration) AnswersValueMap.mapDuration(answerText.value)
                    else
                        "${answerText.value} $units"
            }
    }

    // Only on Lollipop and later. Next enters from the right, Previous from the left and Modal
    // from the bottom. None fades in, matching the caller's exit set in configureExitTransition.
    private fun configureEnterTransition(transition: EnterTransition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window

            val enterTransition =
                when (transition) {
                    EnterTransition.Next -> Slide(Gravity.RIGHT)
                    EnterTransition.Modal -> Slide(Gravity.BOTTOM)
                    EnterTransition.Previous -> Slide(Gravity.LEFT)
                    EnterTransition.None -> Fade()
                }

            window.enterTransition = enterTransition
        }
    }

    // A null hint leaves the previous hint text in place. The text is resolved with this activity
    // as the context.
    private fun onAnswerHintChanged(hint: QuestionTrackerViewModel.Hint?) {
        hint?.let { answerHintView.text = it.text.toCharSequence(this) }
    }
}
