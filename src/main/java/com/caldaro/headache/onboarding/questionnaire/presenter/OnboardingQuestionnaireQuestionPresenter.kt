/*
 * Drives one onboarding questionnaire screen. It reacts to resume events and user callbacks, hands
 * answer handling and question loading to QuestionnairePresenter and the onboarding use cases, and
 * reports every outcome by setting observable fields on the view model, such as isOpeningQuestion,
 * nextSectionId or editMedicationsSelected. It does not navigate directly. questionId and
 * navigationLevel must be assigned before onResume or any callback runs. questionState keeps the
 * last accepted result, which decides whether a resume re-submits the question or reloads its
 * detail.
 */
package com.caldaro.headache.onboarding.questionnaire.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetNextOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetPreviousOnboardingQuestionnaireItem
import com.caldaro.headache.onboarding.questionnaire.domain.usecase.GetSectionByQuestionId
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireQuestionViewModel
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.GetPreviousQuestion
import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.caldaro.headache.tracker.presenter.InformativeQuestion
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter.AcceptedAnswerResult
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.MedicationType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class OnboardingQuestionnaireQuestionPresenter(
  override val asyncContext: CoroutineContext,
  internal val questionnairePresenter: QuestionnairePresenter,
  internal val getPreviousQuestion: GetPreviousQuestion,
  internal val getPreviousOnboardingQuestionnaireItem: GetPreviousOnboardingQuestionnaireItem,
  private val getSectionByQuestionId: GetSectionByQuestionId,
  private val getNextOnboardingQuestionnaireItem: GetNextOnboardingQuestionnaireItem,
  private val sendAllAnswers: SendAllAnswers,
  private val onboardingStatsTracker: OnboardingStatsTracker,
  internal val syncQuestions: SyncQuestions,
  private val time: Time
) : AsyncExecutor, LifecycleObserver, OnboardingQuestionnaireQuestionListener, QuestionOptionsAdapter.Delegate,
  QuestionOptionsAdapter.Strategy {

  /**
   * Always null, so this presenter supplies no answer range limits to the options adapter
   * strategy.
   */
  override val answerRangeLimits: AnswerRangeLimits? = null
  /**
   * Both lateinit properties must be set before any method here reads them; an earlier read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navigationLevel: NavigationLevel
  lateinit var questionId: String
  val viewModel = OnboardingQuestionnaireQuestionViewModel()
  /**
   * Updated from each non-null accepted result and when an informative screen opens; onResume
   * branches on its state.
   */
  internal val questionState = QuestionState()

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() = async {
    // A placeholder question is submitted straight away with an empty string. Because "" is not
    // null, the stats tracker counts it as an answer, not a skip.
    if (questionState.state == QuestionState.State.PLACEHOLDER) {
      onAnswerAccepted("")
    } else {
      // This runs first because it may switch loading on. updateQuestionDetail then switches it
      // off once the detail arrives.
      updateLoadingIfAnswerIsComputed(this)
      updateQuestionDetail(this)
    }
  }

  override val questionDetail get() = viewModel.questionDetail

  override val currentAnswer get() = viewModel.currentAnswer

  override val displayLink get() = viewModel.displayLink

  /**
   * Reads and writes go straight through to the view model, which holds the actual flag.
   */
  override var isAnswerValid: Boolean
    get() = viewModel.isAnswerValid()
    set(value) {
      viewModel.setAnswerValid(value)
    }

  override fun onAnswerReview(answerValue: String?) {}

  /**
   * Passing false lets openNextQuestion keep the current navigation level for a yes/no question
   * with one subquestion.
   */
  override fun onAnswerAccepted(answerValue: String?) {
    onAnswerAccepted(answerValue, false)
  }

  /**
   * Passing true makes openNextQuestion always open the next question at TopQuestion.
   */
  override fun onNextQuestionSelected(answerValue: String?) {
    onAnswerAccepted(answerValue, true)
  }

  private fun onAnswerAccepted(answerValue: String?, shouldGoToLastNonAnsweredQuestion: Boolean) = async {
    // Interaction is blocked before the async work starts. In this class it is unblocked again
    // only on the error paths of updateQuestionDetail and finishQuestionnaire.
    viewModel.isUserInteractionBlocked.setForced(true)
    // Tracking happens before the answer is accepted, so it is recorded even if acceptance returns
    // null.
    trackOnAnswerAccepted(answerValue)

    val result = await {
      questionnairePresenter.acceptAnswer(
        questionId,
        Answers.ONBOARDING_TRACKING_DAY,
        answerValue,
        navigationLevel,
        Questionnaire.Type.Onboarding
      )
    }
    // A null result leaves questionState unchanged and matches no branch below, so no navigation
    // field is set.
    if (result != null) questionState.update(result)
    when (result) {
      is AcceptedAnswerResult.OpenNextQuestion -> openNextQuestion(
        this,
        result.navigationLevel,
        answerValue,
        result.questionId,
        shouldGoToLastNonAnsweredQuestion
      )
      AcceptedAnswerResult.FinishQuestionnaire -> finishQuestionnaire(this)
      // The location outcomes have no handling on this screen.
      AcceptedAnswerResult.OpenLocationPicker -> nothing()
      is AcceptedAnswerResult.OpenParentQuestion -> openParentQuestion(result.questionId)
      AcceptedAnswerResult.RequestLocationPermissions -> nothing()
      is AcceptedAnswerResult.OpenSameQuestion -> openSameQuestion(result.questionId)
      is AcceptedAnswerResult.OpenMedicationPlaceholder -> {
        // The placeholder (the next question) is the one accepted on return, so it becomes the current question.
        (await { getNextOnboardingQuestionnaireItem(questionId) } as? Either.Right)?.let { placeholder ->
          questionId = placeholder.value.id
          await { questionnairePresenter.getQuestionDetail(questionId, navigationLevel, Answers.ONBOARDING_TRACKING_DAY, Questionnaire.Type.Onboarding) }
        }
        // This runs whether or not a placeholder was found. If the next item is a section (Left),
        // questionId keeps its previous value.
        openMedicationPlaceholder(result.medicationType)
      }
    }
  }

  internal fun openMedicationPlaceholder(medicationType: MedicationType) {
    // Signals the view to open the medication editor for the given type.
    viewModel.editMedicationsSelected.setForced(medicationType)
  }

  override fun onClearSelected() {
    viewModel.currentAnswer.set(null)
  }

  override fun onSubquestionSelected(id: String) {
    // Interaction is blocked while the subquestion opens one level deeper, at SubSubQuestion with
    // a Next transition.
    viewModel.isUserInteractionBlocked.setForced(true)
    openSubQuestion(id)
  }

  override fun onEditTreatmentSelected() {
    viewModel.editMedicationsSelected.setForced(MedicationType.Treatment)
  }

  override fun onBackSelected() = async {
    // A Left result means the previous item is a section, so that section is opened by id. A Right
    // result is a question, which is always reopened at TopQuestion with a Previous transition.
    val result = await { getPreviousOnboardingQuestionnaireItem(questionId) }
    when (result) {
      is Either.Left -> viewModel.isOpeningSectionWithId.set(result.value.id)
      is Either.Right -> viewModel.isOpeningPreviousQuestion.set(
        OnboardingQuestionnaireQuestionViewModel.OpenedQuestion(
          result.value.id,
          NavigationLevel.TopQuestion,
          QuestionTrackerViewModel.EnterTransition.Previous
        )
      )
    }
  }

  override fun onTreatmentInput(createTreatment: CreateTreatment) {}

  override fun onTreatmentDelete(treatment: Treatment) {}

  override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) {}

  override fun onInformationSelected() {
    viewModel.isShowingAdditionalInformation.setForced(true)
  }

  internal suspend fun updateLoadingIfAnswerIsComputed(coroutineScope: CoroutineScope) {
    // The check uses the current time. This method only ever turns loading on; turning it off is
    // left to updateQuestionDetail.
    val isComputed = coroutineScope.await {
      questionnairePresenter.isQuestionComputed(questionId, Questionnaire.Type.Onboarding, time.now)
    }
    if (isComputed) viewModel.isLoading.setForced(true)
  }

  internal suspend fun updateQuestionDetail(coroutineScope: CoroutineScope) {
    val result = coroutineScope.await {
      questionnairePresenter.getQuestionDetail(
        questionId,
        navigationLevel,
        Answers.ONBOARDING_TRACKING_DAY,
        Questionnaire.Type.Onboarding
      )
    }
    // Loading is cleared before the result is inspected, so it also ends when the fetch fails.
    viewModel.isLoading.setForced(false)

    // A null detail means the fetch failed, so interaction is released and the error flag is
    // raised.
    if (result == null) {
      viewModel.isUserInteractionBlocked.setForced(false)
      viewModel.hasError.setForced(true)
    } else {
      // Informative questions get their own screen. A null definition becomes "", and the result
      // is recorded in questionState like an accepted answer.
      if (result.model.answerValueType == Question.AnswerValueType.Informative) {
        val question = InformativeQuestion(result.model.name, result.model.definition ?: "", result.model.iconUrl)
        viewModel.isOpeningInformativeQuestion.setForced(question)
        questionState.update(AcceptedAnswerResult.OpenInformativeScreen(question))
      } else {
        val previousQuestion = coroutineScope.await {
          getPreviousQuestion(questionId, Answers.ONBOARDING_TRACKING_DAY, Questionnaire.Type.Onboarding)
        }
        // The flag is true only when an answer exists and its isEmpty() reports true. With a null
        // answer it is false, but the copy is skipped and currentAnswer becomes null. An existing
        // non-empty answer is marked isStoredAnswer = true; an empty one is marked false.
        val isValueNullOrEmptyString = result.answer?.isEmpty() ?: false
        viewModel.currentAnswer.set(result.answer?.copy(isStoredAnswer = !isValueNullOrEmptyString))
        viewModel.questionDetail.set(result)
        // The back button is shown only when getPreviousQuestion returns a question.
        viewModel.canDisplayBackButton.setForced(previousQuestion != null)
      }
    }
  }

  internal suspend fun finishQuestionnaire(coroutineScope: CoroutineScope) {
    // The Daily questionnaire is synced only after all onboarding answers are sent successfully,
    // and finishing is signalled after that sync completes. On failure, interaction is released
    // and the error is shown.
    val success = coroutineScope.await { sendAllAnswers(Answers.ONBOARDING_TRACKING_DAY, Questionnaire.Type.Onboarding) }
    if (success) {
      coroutineScope.await { syncQuestions(Questionnaire.Type.Daily) }
      viewModel.isFinishingQuestionnaire.setForced(true)
    } else {
      viewModel.isUserInteractionBlocked.setForced(false)
      viewModel.hasError.setForced(true)
    }
  }

  /**
   * A parent question reopens at SubQuestion level with a backward (Previous) transition.
   */
  internal fun openParentQuestion(questionId: String) {
    viewModel.isOpeningQuestion.set(
      OnboardingQuestionnaireQuestionViewModel.OpenedQuestion(
        questionId,
        NavigationLevel.SubQuestion,
        QuestionTrackerViewModel.EnterTransition.Previous
      )
    )
  }

  /**
   * The same question reopens at SubQuestion level with a Modal transition.
   */
  internal fun openSameQuestion(questionId: String) {
    viewModel.isOpeningQuestion.set(
      OnboardingQuestionnaireQuestionViewModel.OpenedQuestion(
        questionId,
        NavigationLevel.SubQuestion,
        QuestionTrackerViewModel.EnterTransition.Modal
      )
    )
  }

  private fun openSubQuestion(questionId: String) {
    viewModel.isOpeningQuestion.set(
      OnboardingQuestionnaireQuestionViewModel.OpenedQuestion(
        questionId,
        NavigationLevel.SubSubQuestion,
        QuestionTrackerViewModel.EnterTransition.Next
      )
    )
  }

  internal suspend fun openNextQuestion(
    coroutineScope: CoroutineScope,
    navigationLevel: NavigationLevel,
    answerValue: String?,
    nextQuestionId: String,
    shouldGoToLastNonAnsweredQuestion: Boolean
  ) {
    // The next item is requested with null, whereas the placeholder branch passes the current
    // questionId. A Left result is a section, whose id is posted to nextSectionId.
    val nextQuestion = coroutineScope.await { getNextOnboardingQuestionnaireItem(null) }
    when (nextQuestion) {
      is Either.Left -> viewModel.nextSectionId.postValue(nextQuestion.value.id)
      is Either.Right -> {
        // A yes/no question with a single subquestion keeps the current navigation level
        val goToNextSubquestion =
          !shouldGoToLastNonAnsweredQuestion &&
            nextQuestion.value.answerValueType == Question.AnswerValueType.Boolean &&
            nextQuestion.value.subquestionIds.size == 1

        viewModel.isOpeningQuestion.set(
          OnboardingQuestionnaireQuestionViewModel.OpenedQuestion(
            nextQuestion.value.id,
            when {
              // Example: the next item is a Boolean question with exactly one subquestion id,
              // reached via onAnswerAccepted, and the result level is SubQuestion. It then opens
              // at SubQuestion. The same item reached via onNextQuestionSelected, or with two
              // subquestion ids, opens at TopQuestion.
              goToNextSubquestion -> navigationLevel
              else -> NavigationLevel.TopQuestion
            },
            QuestionTrackerViewModel.EnterTransition.Next
          )
        )
      }
    }
  }

  /**
   * Only a null answer counts as a skip. Every other value, including the empty string sent for
   * placeholders, counts as answered.
   */
  internal fun trackOnAnswerAccepted(answerValue: String?) = when {
    answerValue == null -> onboardingStatsTracker.trackSkipQuestion(questionId)
    else -> onboardingStatsTracker.trackAnswerQuestion(questionId)
  }
}
