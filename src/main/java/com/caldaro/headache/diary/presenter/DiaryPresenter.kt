package com.caldaro.headache.diary.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.QuestionnaireAnswer
import com.caldaro.headache.diary.domain.usecase.DeleteAnswersByDay
import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.caldaro.headache.diary.domain.usecase.GetNextQuestionForValidation
import com.caldaro.headache.diary.domain.usecase.GetQuestionnaireAnswersForDay
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import com.caldaro.headache.diary.domain.usecase.NeedsParentalConsent
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.diary.view.DiaryAction
import com.caldaro.headache.diary.view.DiaryViewModel
import com.caldaro.headache.diary.view.TutorialAction
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.AnswerQuestion
import com.caldaro.headache.tracker.domain.usecase.GetAnswerRangeLimits
import com.caldaro.headache.tracker.domain.usecase.GetFirstNonAnsweredQuestion
import com.caldaro.headache.tracker.domain.usecase.GetLastQuestion
import com.caldaro.headache.tracker.domain.usecase.IsAnswerValid
import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage

import kotlin.coroutines.CoroutineContext

import org.joda.time.Days
import org.joda.time.LocalDate

class DiaryPresenter(
    override val asyncContext: CoroutineContext,
    private val getSnapshotsReport: GetSnapshotsReport,
    private val getQuestionnaireAnswersForDay: GetQuestionnaireAnswersForDay,
    private val answerQuestion: AnswerQuestion,
    private val getLastQuestion: GetLastQuestion,
    private val time: Time,
    private val deleteAnswersByDay: DeleteAnswersByDay,
    private val getFirstNonAnsweredQuestion: GetFirstNonAnsweredQuestion,
    private val getAnswerRangeLimits: GetAnswerRangeLimits,
    private val isAnswerValid: IsAnswerValid,
    private val getNextQuestionForValidation: GetNextQuestionForValidation,
    private val getScheduledMessageType: ShouldDisplayScheduledMessage,
    private val markTutorialAsShown: MarkTutorialAsShown,
    private val needsParentalConsent: NeedsParentalConsent,
    private val getEditableTrackingDays: GetEditableTrackingDays
) : DiaryListener, LifecycleObserver, AsyncExecutor {

    val viewModel = DiaryViewModel()
    private var answerRangeLimitsValue: AnswerRangeLimits? = null

    private var previousDayHeadacheAnswer: DayItem.PreviousDayHeadacheAnswer? = null
    private var questionWithValidation: Question? = null

    /**
     * Falls back to the device's current date when no day has been displayed yet.
     */
    private fun getSelectedDay() = viewModel.lastDayDisplayed.get() ?: LocalDate.now()

    var askForDeleteQuestionnaireOnResume = false
    var lastQuestionnaireDay: LocalDate? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        // Cached once here. getAnswerRangeLimits returns null until this call completes.
        answerRangeLimitsValue = await { getAnswerRangeLimits() }
        val editableTrackingDays = await { getEditableTrackingDays() }
        // The same list feeds both the editable days and the trackable factor days.
        viewModel.editableTrackingDays.postValue(editableTrackingDays)
        viewModel.trackableFactorsDays.postValue(editableTrackingDays)
        onDaySelected(viewModel.lastDayDisplayed.get() ?: time.now)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        updateTodayCalendarDay()
        // This resets the displayed day to today, so the onDaySelected call that follows shows
        // today.
        updateLastDayDisplayed()
        onDaySelected(getSelectedDay())
        checkTutorial()
        checkIfShouldDeleteLastQuestionnaire()
    }

    fun onComingBackFromTheOtherScreen() {
        checkIfShouldDeleteLastQuestionnaire()
    }

    private fun checkTutorial() = async {
        // No tutorial or consent dialog is shown while the previous-day headache follow-up is
        // open.
        if (previousDayHeadacheAnswer != null) return@async

        // The parental consent dialog takes precedence, so the scheduled message is only checked
        // when consent is not needed.
        if (await { needsParentalConsent() }) {
            viewModel.action.setForced(DiaryAction.ShowParentalConsentDialog)
        } else if (await { getScheduledMessageType(time.now) }) {
            showTutorial()
        }
    }

    private fun showTutorial() {
        viewModel.tutorialAction.setForced(TutorialAction.SHOW_SCHEDULED_MESSAGE_DAY_ONE)
    }

    override fun getAnswerRangeLimits(): AnswerRangeLimits? = answerRangeLimitsValue

    override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) = async {
        // With no question pending validation, every answer is reported as invalid.
        onIsValid(await { questionWithValidation?.let { isAnswerValid(it.id, answer) } } ?: false)
    }

    override fun onLogFactorsSelected() = async {
        viewModel.tutorialAction.set(TutorialAction.SHOW_HEADACHE_CALENDAR)
    }

    override fun onLogHeadacheSelected() = async {
        await { markTutorialAsShown() }
        viewModel.action.set(DiaryAction.NavigateToToday)
    }

    fun onDaySelected(day: LocalDate) = async {
        // Remembered so that checkIfShouldDeleteLastQuestionnaire can name this day in its prompt.
        lastQuestionnaireDay = day

        viewModel.lastDayDisplayed.set(day)
        questionWithValidation = await { getNextQuestionForValidation(day) }
        viewModel.dayItem.set(
            getDayItemForAnswers(
                answers = await { getQuestionnaireAnswersForDay(day) },
                day = day,
                previousDayHeadacheQuestion = questionWithValidation,
                previousDayHeadacheAnswer = previousDayHeadacheAnswer
            )
        )
    }

    fun onDeleteDialogAccepted(day: LocalDate) = async {
        answerAutomaticQuestions(false)
        deleteAnswersByDay(day.toString())
        onDaySelected(getSelectedDay())
    }

    override fun onPreviousDayHeadacheAnsweredNo(question: Question, questionDay: LocalDate) = async {
        onDaySelected(getSelectedDay())
        answerAutomaticQuestions(false)
        viewModel.tutorialAction.set(TutorialAction.SHOW_AUTOMATICALLY_ADJUSTED_QUESTIONS)
    }

    override fun onPreviousDayHeadacheAnsweredYes(question: Question, questionDay: LocalDate) = async {
        // Full calendar mode stays off while the follow-up question is open. Both ways out of it
        // turn it back on.
        viewModel.allowsCalendarFullMode.set(false)
        previousDayHeadacheAnswer = DayItem.PreviousDayHeadacheAnswer(question)
        onDaySelected(getSelectedDay())
    }

    override fun onBackToPreviousDayQuestion() {
        previousDayHeadacheAnswer = null
        viewModel.allowsCalendarFullMode.set(true)
        onDaySelected(getSelectedDay())
    }

    override fun onPreviousDayHeadacheQuestionsAnswered(
        textAnswer: String,
        effectiveDate: LocalDate
    ) = async {
        // Nothing is saved when there is no pending question.
        val question = questionWithValidation ?: return@async
        await { answerQuestion(question.id, effectiveDate, textAnswer, Questionnaire.Type.Daily, Answers.Mode.SET) }
        // A completed follow-up marks the selected day as a migraine day, while a "no" answer
        // marks it as not one.
        answerAutomaticQuestions(true)
        previousDayHeadacheAnswer = null
        viewModel.allowsCalendarFullMode.set(true)
        onDaySelected(getSelectedDay())
        viewModel.tutorialAction.set(TutorialAction.SHOW_AUTOMATICALLY_ADJUSTED_QUESTIONS)
    }

    override fun onGoToTodaySelected() {
        viewModel.action.set(DiaryAction.NavigateToToday)
    }

    private fun updateTodayCalendarDay() {
        viewModel.todayCalendarDay.postValue(time.now.dayOfMonth.toString())
    }


    private fun updateLastDayDisplayed() {
        val previousDay = viewModel.lastDayDisplayed.get() ?: time.now
        if (previousDay < time.now) {
            // For example, if the last shown day was three days before today, the offset becomes
            // 3. A day that is today or later leaves the offset unchanged.
            viewModel.answersByDayOffset.set(Days.daysBetween(previousDay, time.now).days)
        }
        viewModel.lastDayDisplayed.set(time.now)
    }

    private suspend fun getDayItemForAnswers(
        answers: List<QuestionnaireAnswer>,
        day: LocalDate,
        previousDayHeadacheQuestion: Question?,
        previousDayHeadacheAnswer: DayItem.PreviousDayHeadacheAnswer?
    ): DayItem {
        // A pending previous-day question with no "yes" recorded yet is shown before anything
        // else.
        if (previousDayHeadacheQuestion != null && previousDayHeadacheAnswer == null) {
            return DayItem.PreviousDayHeadacheQuestion(
                day = day,
                previousDayHeadacheQuestion = previousDayHeadacheQuestion
            )
        }
        // After a "yes", the follow-up about when that headache stopped replaces the day's
        // answers.
        if (previousDayHeadacheQuestion != null && previousDayHeadacheAnswer != null) {
            return DayItem.WhenDidPreviousDayHeadacheStopQuestion(
                previousDayHeadacheAnswer = previousDayHeadacheAnswer,
                previousDayHeadacheQuestion = previousDayHeadacheQuestion
            )
        }
        // Answers are grouped by category in the order of REPRESENTABLE_CATEGORIES. setOf keeps
        // insertion order, so indexOf follows the declaration order. sortedBy is stable, so
        // answers within one category keep their incoming order.
        return AnswersMap.map(
            answers
                .filter { it.question.category in REPRESENTABLE_CATEGORIES }
                // weather answers are shown only for top-level questions
                .filter { it.question.category != Question.Category.Weather || it.question.ancestorIds.size == 1 }
                .sortedBy { REPRESENTABLE_CATEGORIES.indexOf(it.question.category) },
            day,
            time.now,
            await { getFirstNonAnsweredQuestion(day, Questionnaire.Type.Daily) } == null,
            viewModel.editableTrackingDays.value!!,
            viewModel.trackableFactorsDays.value!!
        )
    }

    private suspend fun answerAutomaticQuestions(isMigraineDay: Boolean) {
        // The answer is stored as the string "true" or "false" on the selected day, not on a day
        // passed in by the caller.
        await {
            answerQuestion(
                questionId = "migraine_day",
                effectiveDate = getSelectedDay(),
                answerId = isMigraineDay.toString(),
                questionnaireType = Questionnaire.Type.Daily,
                answerMode = Answers.Mode.SET
            )
        }
    }

    private fun checkIfShouldDeleteLastQuestionnaire() = async {
        if (askForDeleteQuestionnaireOnResume) {
            // lastQuestionnaireDay is set by onDaySelected, so the !! throws if no day was
            // selected before the flag was raised. Clearing the flag afterwards makes the prompt
            // appear once per request.
            viewModel.action.set(DiaryAction.AskForDeletePreviousQuestionnaire(lastQuestionnaireDay!!))
            askForDeleteQuestionnaireOnResume = false
        }
    }

    companion object {
        /**
         * The order of entries here is the display order used when sorting answers by category.
         */
        private val REPRESENTABLE_CATEGORIES = setOf(
            Question.Category.Factor,
            Question.Category.Treatments,
            Question.Category.VestibularMigraine,
            Question.Category.Symptom,
            Question.Category.General,
            Question.Category.Weather,
        )
    }
}
