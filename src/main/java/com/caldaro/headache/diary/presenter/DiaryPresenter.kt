/*
 * Drives the headache diary screen. Lifecycle events and DiaryListener callbacks become async jobs
 * that call diary and tracker use cases and write results into one DiaryViewModel. Most handlers
 * just wrap a function defined elsewhere, passing either the async block's receiver or the
 * presenter itself. State those functions share lives here: the day being shown (read from the
 * view model), a pending previous-day headache answer, a question awaiting validation, answer
 * range limits and the flags for deleting the last questionnaire. getDayItemForAnswers turns one
 * day's answers into the item the list displays.
 */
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
    internal val getSnapshotsReport: GetSnapshotsReport,
    internal val getQuestionnaireAnswersForDay: GetQuestionnaireAnswersForDay,
    internal val answerQuestion: AnswerQuestion,
    internal val getLastQuestion: GetLastQuestion,
    internal val time: Time,
    internal val deleteAnswersByDay: DeleteAnswersByDay,
    internal val getFirstNonAnsweredQuestion: GetFirstNonAnsweredQuestion,
    internal val getAnswerRangeLimits: GetAnswerRangeLimits,
    internal val isAnswerValid: IsAnswerValid,
    internal val getNextQuestionForValidation: GetNextQuestionForValidation,
    internal val getScheduledMessageType: ShouldDisplayScheduledMessage,
    internal val markTutorialAsShown: MarkTutorialAsShown,
    internal val needsParentalConsent: NeedsParentalConsent,
    internal val getEditableTrackingDays: GetEditableTrackingDays
) : DiaryListener, LifecycleObserver, AsyncExecutor {

    /**
     * Single view model for the screen. Every handler reports its outcome through it, and
     * selectedDay reads from it.
     */
    val viewModel = DiaryViewModel()
    internal var answerRangeLimitsValue: AnswerRangeLimits? = null

    /**
     * When a previous-day headache question exists, a null value here makes the day show that
     * question. A non-null value makes it show the follow-up question instead.
     */
    internal var previousDayHeadacheAnswer: DayItem.PreviousDayHeadacheAnswer? = null
    internal var questionWithValidation: Question? = null

    /**
     * Falls back to the device's current date until a day has been displayed.
     */
    internal val selectedDay: LocalDate get() = viewModel.lastDayDisplayed.get() ?: LocalDate.now()

    var askForDeleteQuestionnaireOnResume = false
    var lastQuestionnaireDay: LocalDate? = null

    /**
     * Each handler's body is its extracted piece in DiaryPresenter*.kt, run in the handler's scope.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        onCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = async {
        loadOnResume(this)
    }

    fun onComingBackFromTheOtherScreen() {
        checkIfShouldDeleteLastQuestionnaire()
    }

    internal fun checkTutorial() = async {
        checkTutorial(this)
    }

    internal fun showTutorial() {
        viewModel.tutorialAction.setForced(TutorialAction.SHOW_SCHEDULED_MESSAGE_DAY_ONE)
    }

    /**
     * Read-only view of answerRangeLimitsValue for the listener interface. It stays null until the
     * value is assigned.
     */
    override val answerRangeLimits: AnswerRangeLimits? get() = answerRangeLimitsValue

    override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) = async {
        validateAnswer(this, answer, onIsValid)
    }

    override fun onLogFactorsSelected() = async {
        logFactorsSelected(this@DiaryPresenter)
    }

    override fun onLogHeadacheSelected() = async {
        logHeadacheSelected(this@DiaryPresenter)
    }

    fun onDaySelected(day: LocalDate) = async {
        loadDaySelection(this@DiaryPresenter, day)
    }

    fun onDeleteDialogAccepted(day: LocalDate) = async {
        deleteDayAnswers(this@DiaryPresenter, day)
    }

    /**
     * Only the question is passed on; questionDay is not used by this handler or the next one.
     */
    override fun onPreviousDayHeadacheAnsweredNo(question: Question, questionDay: LocalDate) = async {
        onPreviousDayHeadacheAnsweredNo(this, question)
    }

    override fun onPreviousDayHeadacheAnsweredYes(question: Question, questionDay: LocalDate) = async {
        onPreviousDayHeadacheAnsweredYes(this, question)
    }

    /**
     * Clearing the stored answer makes getDayItemForAnswers return the previous-day question
     * again. Calling onDaySelected then rebuilds the selected day, so calendar full mode is
     * re-enabled first.
     */
    override fun onBackToPreviousDayQuestion() {
        previousDayHeadacheAnswer = null
        viewModel.allowsCalendarFullMode.set(true)
        onDaySelected(selectedDay)
    }

    override fun onPreviousDayHeadacheQuestionsAnswered(
        textAnswer: String,
        effectiveDate: LocalDate
    ) = async {
        onPreviousDayHeadacheQuestionsAnswered(this, textAnswer, effectiveDate)
    }

    override fun onGoToTodaySelected() {
        viewModel.action.set(DiaryAction.NavigateToToday)
    }

    internal fun updateTodayCalendarDay() {
        // postValue lets this run from a background thread; the view receives only the
        // day-of-month number as text.
        viewModel.todayCalendarDay.postValue(time.now.dayOfMonth.toString())
    }


    /**
     * Moving from an older day to today records how many days were skipped. For example, if the
     * last shown day is three days before time.now, answersByDayOffset becomes 3. With no previous
     * day, or a day not earlier than now, the offset is left alone.
     */
    internal fun updateLastDayDisplayed() {
        val previousDay = viewModel.lastDayDisplayed.get() ?: time.now
        if (previousDay < time.now) {
            viewModel.answersByDayOffset.set(Days.daysBetween(previousDay, time.now).days)
        }
        // Runs after the offset is computed, because the offset needs the old value.
        viewModel.lastDayDisplayed.set(time.now)
    }

    internal suspend fun getDayItemForAnswers(
        answers: List<QuestionnaireAnswer>,
        day: LocalDate,
        previousDayHeadacheQuestion: Question?,
        previousDayHeadacheAnswer: DayItem.PreviousDayHeadacheAnswer?
    ): DayItem {
        // Both previous-day cases take priority over the day's own answers.
        if (previousDayHeadacheQuestion != null && previousDayHeadacheAnswer == null) {
            return DayItem.PreviousDayHeadacheQuestion(
                day = day,
                question = previousDayHeadacheQuestion
            )
        }
        if (previousDayHeadacheQuestion != null && previousDayHeadacheAnswer != null) {
            return DayItem.WhenDidPreviousDayHeadacheStopQuestion(
                previousDayHeadacheAnswer = previousDayHeadacheAnswer,
                question = previousDayHeadacheQuestion
            )
        }
        // This path requires editableTrackingDays and trackableFactorsDays to be set already, or
        // the !! calls throw. The fourth argument is true only when the daily questionnaire has no
        // unanswered question for the day.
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

    /**
     * Records the headache assumption as "true" or "false" for the selected day. It uses SET mode
     * on the daily questionnaire's migraine_day question.
     */
    internal suspend fun answerAutomaticQuestions(assumeDayHadHeadache: Boolean) {
        await {
            answerQuestion(
                questionId = "migraine_day",
                day = selectedDay,
                answerValue = assumeDayHadHeadache.toString(),
                questionnaireType = Questionnaire.Type.Daily,
                answerMode = Answers.Mode.SET
            )
        }
    }

    internal fun checkIfShouldDeleteLastQuestionnaire() = async {
        checkIfShouldDeleteLastQuestionnaire(this)
    }

    companion object {
        /**
         * Categories outside this set are dropped from the day item, and the declaration order
         * here is also the display order.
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
