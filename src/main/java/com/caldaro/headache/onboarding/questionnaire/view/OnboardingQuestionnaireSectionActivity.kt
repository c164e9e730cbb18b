/*
 * Shows one onboarding questionnaire section and routes navigation from its presenter. The
 * activity reads the section id from its launch intent, hands it to the injected presenter and
 * binds the presenter to its lifecycle, while the layout binding sends user events to the
 * presenter as its listener. The presenter's view model pushes values back: section content fills
 * the title, description, icon and accept button, progress drives the progress bar, and navigation
 * values open a question screen or another section screen.
 */
package com.caldaro.headache.onboarding.questionnaire.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.glide.setImageUri
import com.caldaro.headache.common.view.WithProgressBar
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityOnboardingQuestionnaireSectionBinding
import com.caldaro.headache.onboarding.questionnaire.di.OnboardingModule
import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionPresenter
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import kotlinx.android.synthetic.main.activity_onboarding_questionnaire_section.*

class OnboardingQuestionnaireSectionActivity :
    DataBindingActivity<ActivityOnboardingQuestionnaireSectionBinding>() {

    companion object {
        private const val SECTION_ID = "Section id"

        /**
         * CLEAR_TASK together with NEW_TASK removes every activity already in the task, so the new
         * screen starts a fresh task and back navigation cannot return to earlier screens. A null
         * section id is still stored as an extra.
         */
        fun open(context: Context, sectionId: String? = null) {
            context.startActivity(OnboardingQuestionnaireSectionActivity::class) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(SECTION_ID, sectionId)
            }
        }
    }

    override val layoutId: Int = R.layout.activity_onboarding_questionnaire_section
    override val activityModules: Kodein.Module = OnboardingModule()

    private val presenter: OnboardingQuestionnaireSectionPresenter by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch through open always carries extras, so this throws only when the activity is
        // started some other way without extras.
        val bundle = intent.extras ?: throw IllegalArgumentException("Bundle is missing")

        setUpViews()
        // The value may be null when open was called without a section id, and it is set before
        // the presenter is bound to the lifecycle.
        presenter.sectionId = bundle.getString(SECTION_ID)
        presenter.bindTo(lifecycle)
    }

    private fun setUpViews() {
        descriptionView.movementMethod = ScrollingMovementMethod()
    }

    override fun configureBinding(binding: ActivityOnboardingQuestionnaireSectionBinding) {
        binding.listener = presenter

        // Each observer is tied to this activity's lifecycle, and nonNull filters out null values,
        // so the handlers below always receive a value.
        presenter.viewModel.section.nonNull().observe(this, ::onSectionChanged)
        presenter.viewModel.progress.nonNull().observe(this, ::onProgressChanged)
        presenter.viewModel.goToNextQuestion.nonNull().observe(this, ::onGoToNextQuestionChanged)
        presenter.viewModel.goToNextSection.nonNull().observe(this, ::onGoToNextSectionChanged)
        presenter.viewModel.goToPreviousQuestion.nonNull().observe(this, ::onGoToPreviousQuestionChanged)
    }

    private fun onGoToNextSectionChanged(sectionId: String) {
        open(this, sectionId)
    }

    private fun onProgressChanged(progress: WithProgressBar.Progress) {
        progressView.setProgress(progress.current, progress.maximum)
    }

    // The current progress is passed on so the question screen can carry on the same bar. Only the
    // enter transition differs from the previous-question handler.
    private fun onGoToNextQuestionChanged(questionId: String) {
        OnboardingQuestionnaireQuestionActivity.open(
            this,
            questionId,
            NavigationLevel.TopQuestion,
            QuestionTrackerViewModel.EnterTransition.Next,
            presenter.viewModel.progress.get()
        )
    }

    private fun onGoToPreviousQuestionChanged(questionId: String) {
        OnboardingQuestionnaireQuestionActivity.open(
            this,
            questionId,
            NavigationLevel.TopQuestion,
            QuestionTrackerViewModel.EnterTransition.Previous,
            presenter.viewModel.progress.get()
        )
    }

    private fun onSectionChanged(section: OnboardingQuestionnaireSectionViewModel.Section) {
        // Skips view updates once the activity is closing, for example after a navigation handler
        // has started a new task.
        if (isFinishing) return

        titleView.text = section.title
        descriptionView.text = section.description
        iconView.setImageUri(Uri.parse(section.iconUrl))

        acceptButton.visibility = View.VISIBLE
        // The section chooses the button label, and the button is shown in both cases.
        if (section.shouldShowStartButton) {
            acceptButton.text = getString(R.string.onboarding_questionnaire_personal_info_section_start_button)
        } else {
            acceptButton.text = getString(R.string.onboarding_questionnaire_personal_info_section_lets_go_button)
        }
    }
}
