/*
 * A fragment shows one question day with a time answer, lets the user pick a new time through a
 * 24-hour TimePickerDialog, and reports the result to a Listener. onViewCreated reads Extras from
 * the arguments, builds selectedTime from the listener's current answer on the question day, then
 * renders the labels and hooks the click handlers. A picked time is held in timeInValidation and
 * sent to Listener.validateAnswer as ISO 8601. handleAnswer then either commits it to selectedTime
 * and calls selectAnswer, or shows a snackbar error. The next arrow submits the committed
 * selectedTime as hour and minute, together with its date.
 */
package com.caldaro.headache.tracker.view.options

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.api.mapper.DateMapper.Pattern.LongWithoutDay
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.api.mapper.DateTimeMapper.Pattern.HourAndMinute
import com.caldaro.headache.common.api.mapper.DateTimeMapper.Pattern.Iso8601
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentDatetimePickerBinding
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.domain.model.AnswerValidationType
import com.caldaro.headache.tracker.view.mapper.AnswerValidationsMapper
import com.caldaro.headache.tracker.view.options.DateTimePagerAdapter.NavigationType
import com.mcxiaoke.koi.ext.onClick
import org.joda.time.DateTime
import org.joda.time.LocalDate

class DateTimePagerFragment : DataBindingFragment<FragmentDatetimePickerBinding>(), SnackbarOwner {

    companion object {
        const val EXTRAS = "Extras"
        const val DEFAULT_ANSWER: String = "00:00"
    }

    override val layoutId: Int = R.layout.fragment_datetime_picker

    /**
     * Assigned from outside. getTime checks whether it is initialized, but the click handlers,
     * handleAnswer and handleInvalidTime use it directly, so it must be set before the user
     * interacts with the view.
     */
    lateinit var listener: Listener

    /**
     * Falls back to DEFAULT_ANSWER when no listener is assigned yet, so the first render shows
     * "00:00" instead of throwing.
     */
    private fun getTime(): String {
        if (!::listener.isInitialized) return DEFAULT_ANSWER
        return listener.currentAnswer
    }

    private lateinit var questionDay: LocalDate
    private lateinit var navigationType: NavigationType
    private lateinit var selectedTime: DateTime

    interface Listener {
        val answerRangeLimits: AnswerRangeLimits?
        val currentAnswer: String
        fun validateAnswer(answer: String, onIsValid: (isValid: Boolean) -> Unit)
        fun selectAnswer(answer: String)
        fun submitAnswer(answer: String, effectiveDate: LocalDate)
        fun onCancel()
    }

    override fun configureBinding(binding: FragmentDatetimePickerBinding) {
    }

    override var snackbar: HeadacheSnackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing Extras is treated as a programming error and throws, since questionDay and
        // navigationType are needed by everything below.
        val extras = arguments?.getParcelable<Extras>(EXTRAS)
            ?: throw IllegalArgumentException("Bundle data missing")

        questionDay = extras.questionDay
        navigationType = extras.navigationType

        // For example, a current answer of "14:30" gives hour 14 and minute 30 on questionDay.
        // Seconds and milliseconds still come from the current clock, because only hour and minute
        // are replaced.
        val (hour, minute) = AnswersValueMap.mapTimeComponents(getTime())
        val time = questionDay.toDateTimeAtCurrentTime()
            .withHourOfDay(hour)
            .withMinuteOfHour(minute)
        selectedTime = time

        renderDate()
        hookListeners()
    }

    private fun hookListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.container).onClick {
            onTimeViewTap()
        }

        // Submits the committed selectedTime, not timeInValidation, so a time rejected by
        // validation is never submitted. effectiveDate is the date of selectedTime, which
        // updateSelectedTime can move off questionDay.
        requireView().findViewById<View>(R.id.arrowNextTappableView).onClick {
            val answer = DateTimeMapper.toString(selectedTime, HourAndMinute)
            val effectiveDate = selectedTime.toLocalDate()
            listener.submitAnswer(answer, effectiveDate)
        }

        requireView().findViewById<View>(R.id.arrowBackTappableView).onClick {
            listener.onCancel()
        }
    }

    private fun renderDate() {
        // Shows the listener's stored answer text as it is, not a formatting of selectedTime.
        requireView().findViewById<TextView>(R.id.timeView).text = getTime()
        requireView().findViewById<TextView>(R.id.dateView).text =
            DateMapper.toString(questionDay, LongWithoutDay)

        // HEADER hides the arrow row and BOTTOM shows it.
        when (navigationType) {
            NavigationType.HEADER ->
                requireView().findViewById<ConstraintLayout>(R.id.arrowLayout)
                    .visibility = View.GONE
            NavigationType.BOTTOM ->
                requireView().findViewById<ConstraintLayout>(R.id.arrowLayout)
                    .visibility = View.VISIBLE
        }
    }

    /**
     * Returns early when the fragment is not added, since requireView would otherwise throw. It
     * replaces selectedTime and reveals the next arrow without validating the time or notifying
     * the listener.
     */
    fun updateSelectedTime(dateTime: DateTime) {
        if (!isAdded) return
        selectedTime = dateTime
        val displayTime = selectedTime.toDateTime()
        val answer = DateTimeMapper.toString(displayTime, HourAndMinute)
        requireView().findViewById<TextView>(R.id.timeView).text = answer
        requireView().findViewById<AppCompatImageView>(R.id.arrowNext).visibility =
            View.VISIBLE
    }

    /**
     * Holds the picked time between the dialog callback and handleAnswer. handleAnswer and
     * handleInvalidTime both read it, so calling them before any pick throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeInValidation: DateTime

    private fun onTimeViewTap() {
        // Seconds are zeroed, but milliseconds still come from the current clock through
        // toDateTimeAtCurrentTime.
        showTimePickerDialog(requireView().findViewById<TextView>(R.id.dateView).context) { hourOfDay, minute ->
            timeInValidation = questionDay.toDateTimeAtCurrentTime()
                .withHourOfDay(hourOfDay)
                .withMinuteOfHour(minute)
                .withSecondOfMinute(0)

            // handleAnswer is passed as the callback, so the commit-or-error decision happens
            // whenever validateAnswer reports its result.
            listener.validateAnswer(DateTimeMapper.toString(timeInValidation, Iso8601), ::handleAnswer)
        }
    }

    @VisibleForTesting
    fun handleAnswer(isValid: Boolean) {
        if (isValid) {
            selectedTime = timeInValidation
            val displayTime = selectedTime.toDateTime()
            val answer = DateTimeMapper.toString(displayTime, HourAndMinute)
            requireView().findViewById<TextView>(R.id.timeView).text = answer
            requireView().findViewById<AppCompatImageView>(R.id.arrowNext).visibility =
                View.VISIBLE
            // Rebuilt from the start of questionDay, so seconds and milliseconds are zero. For
            // example, a pick of 09:15 yields questionDay at 09:15:00.000 in ISO form.
            val timeWithDate = questionDay.toDateTimeAtStartOfDay()
                .withHourOfDay(selectedTime.hourOfDay)
                .withMinuteOfHour(selectedTime.minuteOfHour)
            listener.selectAnswer(DateTimeMapper.toString(timeWithDate, Iso8601))
        } else {
            handleInvalidTime()
        }
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it builds the message from the
     * listener's range limits and the rejected time.
     */
    private fun handleInvalidTime() {
        context?.let {
            val message = AnswerValidationsMapper.toErrorMessage(
                it,
                listener.answerRangeLimits,
                AnswerValidationType.Time(timeInValidation)
            )
            showError(requireView().findViewById<ConstraintLayout>(R.id.container) as ViewGroup, message)
        }
    }

    /**
     * The dialog opens at selectedTime's hour and minute, in 24-hour mode. The parameter named
     * listener shadows the field inside this method.
     */
    private fun showTimePickerDialog(context: Context, listener: (hourOfDay: Int, minute: Int) -> Unit) {
        val hourOfDay = selectedTime.hourOfDay
        val minute = selectedTime.minuteOfHour
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, mHour, mMin -> listener(mHour, mMin) }
        val dialog = TimePickerDialog(
            context,
            R.style.QuestionDurationTimePickerDialog,
            timeSetListener,
            hourOfDay, minute, true
        )
        dialog.show()
    }

    data class Extras(
        val questionDay: LocalDate,
        val navigationType: NavigationType
    ) : Parcelable {
        /**
         * Reads the values in the same order writeToParcel writes them: the LocalDate as a
         * serializable, then the enum name. valueOf throws on an unknown name.
         */
        companion object CREATOR : Parcelable.Creator<Extras> {
            override fun createFromParcel(parcel: Parcel) = Extras(
                parcel.readSerializable() as LocalDate,
                NavigationType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Extras?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(questionDay)
            parcel.writeString(navigationType.name)
        }
    }
}
