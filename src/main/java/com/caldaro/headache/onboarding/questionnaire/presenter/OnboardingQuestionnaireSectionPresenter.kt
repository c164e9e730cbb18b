/*
 * Drives the onboarding section screen in a coroutine context that the caller supplies. onCreate
 * runs on the lifecycle's ON_CREATE event and loads the requested section or the next pending item
 * inside await. It then fills the view model either with progress and section details, or with a
 * question to jump to. onAcceptSelected and onBackSelected need the section that onCreate put into
 * the view model, so they act only once a section is shown. Navigation happens only by setting the
 * view model's goTo fields.
 */
package com.caldaro.headache.onboarding.questionnaire.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.WithProgressBar
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.AcceptOnboardingQuestionnaireSection
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetNextOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousQuestionToSection
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionBySectionId
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionPosition
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireSectionViewModel
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.GetNumberOfQuestions

import kotlin.coroutines.CoroutineContext

/**
 * Shows one onboarding section to accept. Without a section id it shows the next pending item:
 * a section, or straight its next question when that section was already accepted.
 */
class OnboardingQuestionnaireSectionPresenter(
  private val sectionCoroutineContext: CoroutineContext,
  private val acceptOnboardingQuestionnaireSection: AcceptOnboardingQuestionnaireSection,
  private val getSectionPosition: GetSectionPosition,
  private val getNumberOfQuestions: GetNumberOfQuestions,
  private val getPreviousQuestionToSection: GetPreviousQuestionToSection,
  private val getSectionBySectionId: GetSectionBySectionId,
  private val getNextOnboardingQuestionnaireItem: GetNextOnboardingQuestionnaireItem,
  private val onboardingStatsTracker: OnboardingStatsTracker
) : AsyncExecutor, LifecycleObserver, OnboardingQuestionnaireSectionListener {

  /**
   * Every async block of this presenter runs in the context passed to the constructor.
   */
  override val asyncContext: CoroutineContext
    get() = sectionCoroutineContext

  /** Set by the screen before it binds this presenter to its lifecycle; null opens the next item. */
  var sectionId: String? = null
  /**
   * This holds what the screen shows and where it should go next. It is the only state that the
   * three handlers share.
   */
  val viewModel = OnboardingQuestionnaireSectionViewModel()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() = async {
    // Left is a section to show, Right is a question to open directly, and null means nothing is
    // pending.
    when (val item = await { getSectionOrNextItem() }) {
      is Either.Left -> {
        val section = item.value
        // The position and the number of onboarding questions are fetched together, once the
        // section is known.
        val progress = await {
          WithProgressBar.Progress(
            getSectionPosition(section.id),
            getNumberOfQuestions(section.id, Questionnaire.Type.Onboarding)
          )
        }
        viewModel.progress.set(progress)
        viewModel.section.set(
          OnboardingQuestionnaireSectionViewModel.Section(
            section.id,
            section.name,
            section.description,
            section.iconUrl,
            section.isFirstAccepted
          )
        )
      }
      is Either.Right -> viewModel.goToNextQuestion.set(item.value.id)
      // When no item is pending, the view model is left untouched.
      null -> Unit
    }
  }

  /**
   * Accepting opens the first unanswered question, or the next section when none is left in this
   * one.
   */
  override fun onAcceptSelected() = async {
    // If no section has been set, for example because onCreate jumped straight to a question,
    // there is nothing to accept and the call does nothing.
    val id = viewModel.section.get()?.id ?: return@async
    // The section is accepted before the next item is requested, so the next item is looked up
    // with this section already accepted.
    val nextItem = await {
      acceptOnboardingQuestionnaireSection(id)
      getNextOnboardingQuestionnaireItem()
    }
    // The acceptance is tracked only after both calls inside await have returned.
    onboardingStatsTracker.trackSectionAccepted(id)
    when (nextItem) {
      is Either.Left -> viewModel.goToNextSection.set(nextItem.value.id)
      is Either.Right -> viewModel.goToNextQuestion.set(nextItem.value.id)
      // When no item is left, nothing is set and the screen stays where it is.
      null -> Unit
    }
  }

  /**
   * Goes back to the last question of the previous section; the first section has none.
   */
  override fun onBackSelected() = async {
    // This uses the same guard as accepting: with no section shown, going back does nothing.
    val id = viewModel.section.get()?.id ?: return@async
    val previousQuestion = await { getPreviousQuestionToSection(id) }
    // A null result sets nothing, so the screen does not move.
    previousQuestion?.let { viewModel.goToPreviousQuestion.set(it.id) }
  }

  /**
   * A given sectionId is looked up first. When the id is null, or no section has that id, the next
   * pending item is used instead. Example: a sectionId "a" with no stored section falls through to
   * getNextOnboardingQuestionnaireItem.
   */
  private fun getSectionOrNextItem(): Either<OnboardingQuestionnaireSection, Question>? =
    sectionId?.let { id -> getSectionBySectionId(id)?.let { Either.Left(it) } }
      ?: getNextOnboardingQuestionnaireItem()
}
