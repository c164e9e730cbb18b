/*
 * Renders the previous-day headache "when did it stop" question as a title, an icon and a pager of
 * day tabs, and serves as the listener for the pager's fragments. When a page is selected, the tab
 * position is mapped to a date and the stored answer's hour and minute are moved onto that date.
 * The result is then sent to the diary listener for validation, and a valid or clamped time is
 * stored as the current answer and pushed back to the adapter.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.api.mapper.DateTimeMapper.Pattern
import com.caldaro.headache.common.time.isToday
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.view.mapper.AnswerValidationsMapper
import com.caldaro.headache.tracker.view.options.DateTimePagerAdapter
import com.caldaro.headache.tracker.view.options.DateTimePagerFragment
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_diary_previous_day_headache_second_page.*
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate

class PreviousDayTimerHeadachePageRenderer(
    private val diaryListener: DiaryListener
) : Renderer<DayItem.WhenDidPreviousDayHeadacheStopQuestion>(), DateTimePagerFragment.Listener,
    LayoutContainer {

    /**
     * ONE_DAY shifts dates and turns a day gap into a tab count; ZERO_BASED_INDEX turns the
     * adapter count into the last position.
     */
    private companion object {
        const val ONE_DAY = 1
        const val INDEX_0 = 0
        const val ZERO_BASED_INDEX = 1
        const val INDEX_1 = 1
    }

    /**
     * Holds an ISO-8601 string, or null until an answer is selected, and supplies the hour and
     * minute carried over by onPageSelected.
     */
    private var currentAnswerValue: String? = null
    private lateinit var adapter: DateTimePagerAdapter
    /**
     * Both are assigned only in onPageSelected, so handleAnswer and updateSelectedAnswer rely on a
     * page change having happened first.
     */
    private lateinit var selectedTime: DateTime
    private lateinit var selectedDate: LocalDate

    /**
     * Assigning containerView lets the synthetic view properties such as titleView and viewPager
     * resolve.
     */
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(
            R.layout.view_diary_previous_day_headache_second_page,
            parent,
            false
        ).also { containerView = it }

    override fun render() {
        renderQuestion()
        renderTabs()
    }

    private fun renderQuestion() {
        titleView.text = context.getString(R.string.previous_day_headache_question_timer)
        Glide.with(context).load(content.question.iconUrl).into(bigIconView)
    }

    private fun renderTabs() {
        val activity = context as AppCompatActivity
        val fragmentManager = activity.supportFragmentManager
        // Tabs run from one day before the answer's day up to the max date, so a reference day two
        // days before it gives days = 2 and three tabs.
        val referenceDay = content.previousDayHeadacheAnswer.day.minusDays(ONE_DAY)
        val maxDate = getMaxDate()
        val days = Days.daysBetween(referenceDay, maxDate).days
        // Open the second tab only when the reference day is today and the max date lies after it
        val currentItemIndex =
            if (referenceDay.isToday() && days > 0) INDEX_1 else INDEX_0
        val tabsType =
            if (referenceDay.isToday()) DateTimePagerAdapter.TabsType.Single
            else DateTimePagerAdapter.TabsType.Multiple(days + ONE_DAY)
        adapter = DateTimePagerAdapter(
            fragmentManager,
            maxDate,
            tabsType,
            DateTimePagerAdapter.NavigationType.BOTTOM,
            this
        )
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        viewPager.currentItem = currentItemIndex

        // Because this listener is attached after currentItem is set, the initial page never
        // reaches onPageSelected.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                this@PreviousDayTimerHeadachePageRenderer.onPageSelected(position, maxDate)
            }
        })
    }

    /**
     * Counts back from the passed max date. With 3 tabs, position 0 gives 3 - 1 - 0 = 2 days
     * earlier and position 2 gives the max date itself. A missing or unparseable stored answer
     * changes only selectedDate.
     */
    private fun onPageSelected(position: Int, today: LocalDate) {
        val day = adapter.count - ZERO_BASED_INDEX - position
        selectedDate = today.minusDays(day)
        DateTimeMapper.toDateOrNull(
            currentAnswerValue.orEmpty(),
            Pattern.Iso8601WithPlusSign
        )?.let { date ->
            selectedTime = selectedDate.toDateTimeAtCurrentTime()
                .withHourOfDay(date.hourOfDay)
                .withMinuteOfHour(date.minuteOfHour)
                .withSecondOfMinute(0)

            DateTimeMapper.toString(selectedTime, Pattern.Iso8601).let { answer ->
                validateAnswer(answer) { valid -> handleAnswer(valid) }
            }
        }
    }

    /**
     * An invalid time is replaced by the one AnswerValidationsMapper derives from the range
     * limits; if that is null, nothing is stored.
     */
    private fun handleAnswer(valid: Boolean) {
        if (valid) {
            updateSelectedAnswer()
        } else {
            AnswerValidationsMapper
                .getValidTime(diaryListener.answerRangeLimits, selectedTime)
                ?.let { validTime ->
                    selectedTime = validTime
                    updateSelectedAnswer()
                }
        }
    }

    /**
     * Rebuilding from the start of the day keeps the seconds at zero.
     */
    private fun updateSelectedAnswer() {
        val time = selectedDate.toDateTimeAtStartOfDay()
            .withHourOfDay(selectedTime.hourOfDay)
            .withMinuteOfHour(selectedTime.minuteOfHour)

        selectAnswer(DateTimeMapper.toString(time, Pattern.Iso8601))
        adapter.updateTimeAt(selectedTime)
    }

    /**
     * Falls back to today when there are no limits, no max, or the max does not parse.
     */
    private fun getMaxDate() =
        diaryListener.answerRangeLimits?.max?.let { maxDate ->
            DateTimeMapper.toDateOrNull(maxDate, Pattern.Iso8601)?.toLocalDate() ?: LocalDate()
        } ?: LocalDate()

    override val answerRangeLimits: AnswerRangeLimits?
        get() = diaryListener.answerRangeLimits

    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {}

    /**
     * Before any selection this is 00:00; otherwise the stored ISO string goes through
     * AnswersValueMap.mapTime.
     */
    override val currentAnswer: String get() =
        if (currentAnswerValue.isNullOrEmpty()) "00:00" else AnswersValueMap.mapTime(
            currentAnswerValue!!
        )

    override fun submitAnswer(answer: String, effectiveDate: LocalDate) {
        diaryListener.onPreviousDayHeadacheQuestionsAnswered(answer, effectiveDate)
    }

    override fun selectAnswer(answer: String) {
        currentAnswerValue = answer
    }

    override fun onCancel() {
        diaryListener.onBackToPreviousDayQuestion()
    }

    override fun validateAnswer(answer: String, onIsValid: (Boolean) -> Unit) {
        diaryListener.validateAnswer(answer, onIsValid)
    }

    override lateinit var containerView: View

}
