/*
 * Shows the time answered for a fixed day and lets the user change it through a 24-hour time
 * picker. The picked hour and minute are combined with the day and sent to the delegate for
 * validation as ISO 8601. On success they are stored in the delegate's current answer as an
 * hour-and-minute string. Storing that answer fires the listener registered at construction, which
 * refreshes the shown time and date.
 */
package com.caldaro.headache.tracker.view.options

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.domain.model.AnswerValidationType
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.mapper.AnswerValidationsMapper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_time_question.view.*

import org.joda.time.DateTime
import org.joda.time.LocalDate

class TimeQuestionOptionsAdapter(
    private val delegate: QuestionOptionsAdapter.Delegate,
    private val day: LocalDate
) : QuestionOptionsAdapter, LayoutContainer, SnackbarOwner {
    override val layoutResId: Int = R.layout.view_time_question
    override lateinit var containerView: View
    override var snackbar: HeadacheSnackbar? = null
    /**
     * Set only inside the picker callback, before validation starts; handleAnswer and
     * handleInvalidTime read it, so they depend on a pick having happened first.
     */
    private lateinit var selectedTime: DateTime

    init {
        // Any change to the shared answer re-renders the view, including the change that
        // handleAnswer writes.
        delegate.currentAnswer.addListener {
            configureTimeView()
        }
    }

    override fun configure() {
        val context = containerView.context
        configureTimeView()
        containerView.container.setOnClickListener { onViewClicked(context) }
    }

    override fun onAnswerAccepted() {
        delegate.onAnswerAccepted(delegate.currentAnswer.get()?.text?.right)
    }

    /**
     * Falls back to "00:00" when there is no answer or it is empty; the picker also opens at this
     * value.
     */
    private val time: String
        get() = if (delegate.currentAnswer.get()?.isEmpty() == false) {
            delegate.currentAnswer.get()?.text?.right!!
        } else {
            "00:00"
        }

    private fun configureTimeView() {
        containerView.timeView.text = time
        containerView.dateView.text = DateMapper.toString(day, DateMapper.Pattern.Long)
    }

    private fun onViewClicked(context: Context) = showTimePickerDialog(context) { h, m ->
        selectedTime = day.toDateTimeAtCurrentTime()
            .withHourOfDay(h)
            .withMinuteOfHour(m)
            .withSecondOfMinute(ZERO_SECONDS)
        val selectedIso8601 = DateTimeMapper.toString(selectedTime, DateTimeMapper.Pattern.Iso8601)
        // Validation sees the full date and time, while the stored answer keeps only the hour and
        // minute.
        delegate.validateAnswer(selectedIso8601, ::handleAnswer)
    }

    private fun handleAnswer(isValid: Boolean) {
        if (!isValid) {
            handleInvalidTime()
            return
        }

        // Writing here triggers the listener from init, which updates timeView.
        delegate.currentAnswer.set(
            QuestionTrackerViewModel.Answer(
                Either.Right(DateTimeMapper.toString(selectedTime, DateTimeMapper.Pattern.HourAndMinute))
            )
        )
    }

    private fun handleInvalidTime() {
        val errorMessage = AnswerValidationsMapper.toErrorMessage(
            context,
            delegate.answerRangeLimits,
            AnswerValidationType.Time(selectedTime)
        )

        showError(containerView.container, errorMessage)
    }

    private fun showTimePickerDialog(context: Context, listener: (Int, Int) -> Unit) {
        // Splits the shown time into hour and minute so the dialog opens on it; the final true
        // selects 24-hour mode.
        val (hour, minute) = AnswersValueMap.mapTimeComponents(time)

        TimePickerDialog(
            context,
            R.style.QuestionDurationTimePickerDialog,
            TimePickerDialog.OnTimeSetListener { _, h, m -> listener(h, m) },
            hour, minute, true
        ).show()
    }

    companion object {
        private const val ZERO_SECONDS = 0
    }
}
