/*
 * Shows a date-and-time question as a pager with one tab per day, and keeps the pager and the
 * delegate's current answer in step. configure builds the tabs, picks the first page and then
 * moves the pager whenever the answer changes. Selecting a page rebuilds the answer from that day
 * plus the answer's hour and minute. The delegate then validates it, and an invalid time is
 * replaced by a valid time from the range limits or dropped. The answer is stored as an
 * Either.Right string in delegate.currentAnswer, which is the state that every method here reads
 * or writes.
 */
package com.caldaro.headache.tracker.view.options

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.time.isSameDay
import com.caldaro.headache.common.time.isToday
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.mapper.AnswerValidationsMapper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_datetime_question.*
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import android.view.View

internal class DateTimeQuestionOptionsAdapter(
    private val delegate: QuestionOptionsAdapter.Delegate,
    private val day: LocalDate,
    private val time: Time,
    private val strategy: QuestionOptionsAdapter.Strategy,
    private val fragmentManager: FragmentManager
) : QuestionOptionsAdapter, DateTimePagerFragment.Listener, LayoutContainer {

    override val layoutResId = R.layout.view_datetime_question

    /**
     * The synthetic viewPager and tabLayout are looked up in this view, so it must be assigned
     * before configure runs.
     */
    override lateinit var containerView: View

    lateinit var adapter: DateTimePagerAdapter
    /**
     * Only assigned in onPageSelected, so handleAnswer and updateSelectedAnswer may run only after
     * a page has been selected.
     */
    private lateinit var selectedDate: LocalDate
    private lateinit var selectedTime: DateTime
    private lateinit var tabsType: DateTimePagerAdapter.TabsType

    private val headacheStopTimeDate: LocalDate?
        get() = (strategy as? QuestionOptionsAdapter.DatePickerQuestionStrategy)?.answerDate

    private fun configureTimeView(date: LocalDate) {
        viewPager.currentItem = defaultIndex(date, tabsType)
    }

    override fun configure() {
        // Tabs must be built first, because the listener's configureTimeView reads tabsType.
        renderTabs()
        delegate.currentAnswer.addListener { answerValue ->
            val answer = answerValue!!.text.right!!
            configureTimeView(DateTimeMapper.toDate(answer, DateTimeMapper.Pattern.Iso8601WithPlusSign).toLocalDate())
        }
    }

    override fun onAnswerAccepted() {
        val answerValue = delegate.currentAnswer.get()
        val answer = answerValue?.text?.right
        delegate.onAnswerAccepted(answer)
    }

    private fun renderTabs() {
        val today = getMaxDate()
        val difference = Days.daysBetween(day, today).days
        // Chooses Multiple when either day check fails, with one tab per day from day to the max
        // date inclusive. For example, day three days before the max date gives Multiple(4).
        tabsType = when {
            !day.isToday(time) || !day.isSameDay(day) ->
                DateTimePagerAdapter.TabsType.Multiple(difference + ONE_DAY)
            else -> DateTimePagerAdapter.TabsType.Single
        }
        adapter = DateTimePagerAdapter(
            fragmentManager,
            today,
            tabsType,
            DateTimePagerAdapter.NavigationType.HEADER,
            this
        )
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        // The starting page uses the answer date from the strategy if one exists, else day.
        val date = headacheStopTimeDate ?: day
        viewPager.currentItem = defaultIndex(date, tabsType)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) = onPageSelected(position, today)
        })
        when (tabsType) {
            DateTimePagerAdapter.TabsType.Single -> tabLayout.isVisible = false
            is DateTimePagerAdapter.TabsType.Multiple -> tabLayout.isVisible = true
        }
    }

    private fun onPageSelected(position: Int, today: LocalDate) {
        // Tabs run oldest to newest, so the last tab is the max date. With count 4, position 3
        // gives today, and position 0 gives today minus 3 days.
        selectedDate = today.minusDays(adapter.count.minus(ZERO_BASED_INDEX).minus(position))
        val answer = delegate.currentAnswer.get()!!.text.right!!
        // If the stored answer doesn't parse, nothing is recomputed or validated for the new page.
        DateTimeMapper.toDateOrNull(answer, DateTimeMapper.Pattern.Iso8601WithPlusSign)?.let { dateTime ->
            selectedTime = selectedDate.toDateTimeAtCurrentTime()
                .withHourOfDay(dateTime.hourOfDay)
                .withMinuteOfHour(dateTime.minuteOfHour)
                .withSecondOfMinute(0)
            validateAnswer(DateTimeMapper.toString(selectedTime, DateTimeMapper.Pattern.Iso8601), ::handleAnswer)
        }
    }

    private fun handleAnswer(isValid: Boolean) {
        if (isValid) {
            updateSelectedAnswer()
        } else {
            val limits = delegate.answerRangeLimits
            // When no valid time can be derived, the answer is left unchanged.
            AnswerValidationsMapper.getValidTime(limits, selectedTime)?.let {
                selectedTime = it
                updateSelectedAnswer()
            }
        }
    }

    private fun updateSelectedAnswer() {
        // The day always comes from selectedDate, and only the hour and minute come from
        // selectedTime, even if the valid time returned lies on another day.
        val dateTime = selectedDate.toDateTimeAtStartOfDay()
            .withHourOfDay(selectedTime.hourOfDay)
            .withMinuteOfHour(selectedTime.minuteOfHour)
        selectAnswer(DateTimeMapper.toString(dateTime, DateTimeMapper.Pattern.Iso8601))
        adapter.updateTimeAt(selectedTime)
    }

    private fun defaultIndex(date: LocalDate, tabsType: DateTimePagerAdapter.TabsType): Int = when (tabsType) {
        DateTimePagerAdapter.TabsType.Single -> INDEX_0
        is DateTimePagerAdapter.TabsType.Multiple -> {
            val difference = Days.daysBetween(date, time.now).days
            // Counts back from the last tab using time.now, not the max date. For example, count 4
            // with a date two days ago gives 4 - 1 - 2 = 1.
            tabsType.count.minus(ZERO_BASED_INDEX).minus(difference)
        }
    }

    /**
     * Converts max date from formatted string to [LocalDate]
     *
     * @return [LocalDate] date limit or today's date
     */
    private fun getMaxDate(): LocalDate =
        delegate.answerRangeLimits?.max?.let {
            val maxDate = DateTimeMapper.toDateOrNull(it, DateTimeMapper.Pattern.Iso8601)?.toLocalDate()
            // An absent or unparseable max limit falls back to time.now.
            maxDate ?: time.now
        } ?: time.now

    override val answerRangeLimits: AnswerRangeLimits? get() = delegate.answerRangeLimits

    override val currentAnswer: String get() {
        val answer = delegate.currentAnswer.get()
        // A missing or empty answer gives "00:00"; otherwise the answer's Right text, or "00:00",
        // is passed through AnswersValueMap.mapTime.
        return if (answer == null || answer.isEmpty()) {
            "00:00"
        } else {
            val answerTime = delegate.currentAnswer.get()?.text?.right ?: "00:00"
            AnswersValueMap.mapTime(answerTime)
        }
    }

    override fun selectAnswer(answer: String) {
        delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(answer)))
    }

    override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) {
        delegate.validateAnswer(answer, onIsValid)
    }

    /**
     * effectiveDate is ignored, and the answer is stored just as in selectAnswer.
     */
    override fun submitAnswer(answer: String, effectiveDate: LocalDate) {
        delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(answer)))
    }

    override fun onCancel() {}

    private companion object {

        const val ONE_DAY: Int = 1

        const val INDEX_0: Int = 0

        /**
         * Offset between a tab count and the last zero-based tab index.
         */
        const val ZERO_BASED_INDEX = 1
    }
}
