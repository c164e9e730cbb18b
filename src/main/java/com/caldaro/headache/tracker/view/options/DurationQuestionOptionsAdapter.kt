/*
 * Lets the user pick a duration for a tracker question and shows it. The delegate's observable
 * current answer is the shared state: the time picker writes the chosen time into it as a
 * decimal-hours string, and a listener registered at construction re-renders the text on each
 * change. containerView must be set before configure runs or the answer first changes, since both
 * read it.
 */
package com.caldaro.headache.tracker.view.options

import android.app.TimePickerDialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.android.spannable.spannable
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_duration_question.view.*
import kotlin.math.ceil

class DurationQuestionOptionsAdapter(private val delegate: QuestionOptionsAdapter.Delegate) :
    QuestionOptionsAdapter,
    LayoutContainer {

    override val layoutResId: Int
        get() = R.layout.view_duration_question

    override lateinit var containerView: View

    init {
        // Fires on every answer change, including the ones the picker makes below.
        delegate.currentAnswer.addListener { configureDurationView(containerView) }
    }

    /**
     * Falls back to "0.0" when there is no answer or it is empty; a non-empty answer must carry a
     * right-hand text value, or the !! throws.
     */
    fun getDuration(): String =
        if (delegate.currentAnswer.get()?.isEmpty() == false) delegate.currentAnswer.get()?.text?.right!!
        else "0.0"

    override fun configure() {
        val context = containerView.context
        configureDurationView(containerView)
        containerView.frameLayout.setOnClickListener { onViewClicked(context) }
    }

    override fun onAnswerAccepted() {
        delegate.onAnswerAccepted(delegate.currentAnswer.get()?.text?.right)
    }

    private fun configureDurationView(view: View) {
        containerView.durationView.text = map(duration = getDuration(), context = view.context)
    }

    /**
     * Picking 2:20 stores "02.3334": 20 minutes is 0.3333 of an hour, which scales to 3333.3 and
     * rounds up to 3334.
     */
    private fun onViewClicked(context: Context) {
        showTimePickerDialog(context) { hours, minutes ->
            delegate.currentAnswer
                .set(
                    QuestionTrackerViewModel.Answer(
                        Either.Right(
                            String.format(
                                "%02d.%04d",
                                hours,
                                getMinutesInDecimalFormat(minutes)
                            )
                        )
                    )
                )
        }
    }

    // Minutes as a fraction of an hour, scaled to four decimal digits and rounded up
    private fun getMinutesInDecimalFormat(minutes: Int) =
        ceil((minutes.toDouble() / MINUTES_IN_ONE_HOUR) * MINUTES_NUMBER_OF_DIGITS).toInt()

    private fun showTimePickerDialog(
        context: Context,
        listener: (hour: Int, minutes: Int) -> Unit
    ) {
        // Opens at 00:00 in 24-hour mode; the listener ignores the dialog's view argument.
        TimePickerDialog(
            context,
            R.style.QuestionDurationTimePickerDialog,
            TimePickerDialog.OnTimeSetListener { _, hour, minute -> listener(hour, minute) },
            0,
            0,
            true
        )
            .show()
    }

    /**
     * Splits the stored string back into hours and minutes and styles the digits and the unit
     * letters separately, giving text like "02h 20m".
     */
    private fun map(duration: String, context: Context): SpannableStringBuilder {
        val (hours, minutes) = AnswersValueMap.mapDurationComponents(duration)
        return spannable(context) {
            style(R.style.TrackerAnswerDurationNumbers) {
                +String.format("%02d", hours)
            }
            style(R.style.TrackerAnswerDurationLetter) {
                +"h "
            }
            style(R.style.TrackerAnswerDurationNumbers) {
                +String.format("%02d", minutes)
            }
            style(R.style.TrackerAnswerDurationLetter) {
                +"m"
            }
        }
            .toCharSequence()
    }

    companion object {

        /**
         * A Double, so the division in getMinutesInDecimalFormat is not integer division.
         */
        private const val MINUTES_IN_ONE_HOUR = 60.0
        /**
         * Four decimal digits, matching the %04d width; 59 minutes gives 9834, so the value never
         * needs more than four digits.
         */
        private const val MINUTES_NUMBER_OF_DIGITS = 10000
    }
}
