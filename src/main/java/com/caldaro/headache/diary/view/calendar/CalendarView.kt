/*
 * Hosts a swipeable calendar pager that shows one time range at a time: the most recent trackable
 * days, a single week, or a whole month. configure must run first, because it sets the lateinit
 * adapter, the today-supplier and the visible range that nearly every other method reads. Mode
 * changes pick a new TimeRange, push it to every page and animate the view's height. Page swipes
 * step the range one unit back or forward. Day selections and range changes are sent to the
 * registered listeners.
 */
package com.caldaro.headache.diary.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.caldaro.headache.R
import com.caldaro.headache.common.android.animation.Animations
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.time.inRange
import com.caldaro.headache.common.time.rangeTo
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarPageView
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarViewPagerAdapter
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.ranges.ClosedRange
import kotlinx.android.synthetic.main.view_calendar.view.*
import org.joda.time.LocalDate
import org.joda.time.ReadablePartial

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CalendarPageView.Listener,
    CalendarViewPagerAdapter.OnCalendarMonthViewCreatedListener, ViewPager.OnPageChangeListener {
    sealed class Mode {
        object Compact : Mode()
        object Full : Mode()
    }

    private sealed class Direction {
        object Previous : Direction()
        object Next : Direction()
    }

    /**
     * Every callback has an empty default body, so a listener overrides only the events it needs.
     */
    interface Listener {
        fun onMonthChanged(month: LocalDate) {}
        fun onDaySelected(day: LocalDate, previous: LocalDate) {}
        fun onModeChanged(mode: Mode) {}
    }

    enum class DayOfMonthRenderingMode {
        NORMAL,
        MENSTRUATION
    }

    private lateinit var adapter: CalendarViewPagerAdapter
    private lateinit var getTodayLocalDate: () -> LocalDate
    /**
     * Assigning a report only refreshes pages once the adapter exists. Before configure, the value
     * is just stored, and the adapter later reads it through its lambda.
     */
    var report: SnapshotsReport? = null
        set(value) {
            field = value

            updateSnapshots()
        }

    val isShowingMostRecentDays
        get() = visibleTimeRange is TimeRange.CustomDays

    val currentMonth
        get() = visibleTimeRange.monthDate

    private var trackableDays: Int = 0
    private lateinit var visibleTimeRange: TimeRange
    private var selectedDay = LocalDate.now()
    /**
     * Starts equal to the pager's initial item (500), so the first swipe compares against the
     * starting page. That gives the pager room to move in both directions.
     */
    private var lastViewPagerPosition = 500
    private val listeners: ConcurrentLinkedQueue<Listener> = ConcurrentLinkedQueue()
    var dayOfMonthRenderingMode: DayOfMonthRenderingMode = DayOfMonthRenderingMode.NORMAL

    /**
     * The adapter gets lambdas rather than values, so it always reads the current report, selected
     * day and rendering mode. The range starts as the recent days ending today.
     */
    fun configure(
        getTodayLocalDate: () -> LocalDate,
        getTrackableDays: () -> Int
    ) {
        this.getTodayLocalDate = getTodayLocalDate
        selectedDay = getTodayLocalDate()
        trackableDays = getTrackableDays()
        visibleTimeRange = TimeRange.CustomDays(getTrackableDays(), selectedDay)

        adapter = CalendarViewPagerAdapter(
            context = context,
            getSnapshotsReport = { report },
            getSelectedDay = { selectedDay },
            getTodayLocalDate = getTodayLocalDate,
            getTrackableDays = getTrackableDays,
            viewPager = vp_calendar
        ).apply {
            dayOfMonthRenderingMode = { this@CalendarView.dayOfMonthRenderingMode }
            listener = this@CalendarView
            configure(visibleTimeRange)
            notifyDataSetChanged()
        }

        vp_calendar.apply {
            addOnPageChangeListener(this@CalendarView.adapter)
            addOnPageChangeListener(this@CalendarView)
            setAdapter(this@CalendarView.adapter)
            currentItem = 500
        }
    }

    /**
     * The mode setter runs updateMode first, then this method replaces that result with the
     * recent-days range built from a fresh today.
     */
    fun goToToday() {
        mode = Mode.Compact
        selectedDay = getTodayLocalDate()
        updateToRecentDaysMode()
        adapter.configure(visibleTimeRange)
        adapter.notifyDataSetChanged()

        listeners.forEach { it.onModeChanged(mode) }
        updateViewHeight()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true)
    }

    private fun animateHeightChange(newHeight: Int) {
        Animations.animateInt(
            view = this,
            configuration = Animations.Configuration(
                from = this.height,
                to = newHeight,
                updateProperty = { height: Int ->
                    layoutParams.height = height
                }
            )
        )
    }

    private fun updateSnapshots() {
        if (!isAdapterInitialized) return

        adapter.onAllViews { view: CalendarPageView, index: Int ->
            view.onSnapshotsChanged()
        }
    }

    private val isAdapterInitialized
        get() = ::adapter.isInitialized

    /**
     * Every assignment, even of the same mode, rebuilds the range, reconfigures the adapter and
     * notifies listeners.
     */
    var mode: Mode = Mode.Compact
        set(value) {
            field = value
            updateMode(value)
        }

    private fun updateMode(mode: Mode) {
        // The recent-days range always switches to the selected day's month, whatever mode was
        // requested.
        when (visibleTimeRange) {
            is TimeRange.CustomDays -> updateVisibleTimeRange(animate = true, newVisibleTimeRange = TimeRange.Month(selectedDay))
            is TimeRange.Week -> updateModeWithWeekTimeRange(mode, visibleTimeRange as TimeRange.Week)
            is TimeRange.Month -> updateModeWithMonthTimeRange(mode, visibleTimeRange as TimeRange.Month)
        }
        adapter.configure(visibleTimeRange)
        adapter.notifyDataSetChanged()

        listeners.forEach { it.onModeChanged(mode) }
        updateViewHeight()
    }

    private fun updateModeWithWeekTimeRange(mode: Mode, timeRange: TimeRange.Week) = when (mode) {
        Mode.Compact -> nothing()
        Mode.Full -> updateVisibleTimeRange(
            animate = true,
            newVisibleTimeRange = TimeRange.Month(timeRange.dates[0])
        )
    }

    private fun updateModeWithMonthTimeRange(mode: Mode, timeRange: TimeRange.Month) = when (mode) {
        // Compact goes back to recent days only when the selected day lies both in the shown month
        // and in the trackable window. Otherwise it shrinks to a week.
        Mode.Compact -> when {
            isDayWithinRecentDays(selectedDay, timeRange) -> updateToRecentDaysMode()
            else -> updateMonthToWeekTimeRange(timeRange)
        }
        Mode.Full -> nothing()
    }

    private fun updateToRecentDaysMode() {
        // No animation is passed, so swiping stays disabled while the recent days are shown.
        val trackableDays = trackableDays
        val now = getTodayLocalDate()
        val newTimeRange = TimeRange.CustomDays(
            trackableDays = trackableDays,
            fromDay = now
        )
        updateVisibleTimeRange(animate = false, newVisibleTimeRange = newTimeRange)
    }

    /**
     * Only monthOfYear is compared, not the year. For example, with 30 trackable days and today
     * Jan 10, the window runs from Dec 11 to Jan 10.
     */
    private fun isDayWithinRecentDays(day: LocalDate, timeRange: TimeRange.Month): Boolean {
        val today = getTodayLocalDate()
        val recentDays: ClosedRange<LocalDate> = today.minusDays(trackableDays)..today
        return day.monthOfYear == timeRange.localDate.monthOfYear && day.inRange(recentDays)
    }

    private fun updateMonthToWeekTimeRange(timeRange: TimeRange.Month) {
        val newTimeRange =
            if (selectedDay.year == timeRange.localDate.year && selectedDay.monthOfYear == timeRange.localDate.monthOfYear) {
                // The week runs from Sunday to Saturday, as the day-name row does.
                val dates = selectedDay
                    .minusDays(selectedDay.dayOfWeek % 7)
                    .let { firstDayOfWeek -> 0.until(7).map { LocalDate(firstDayOfWeek.plusDays(it)) } }
                TimeRange.Week(dates)
            } else {
                val firstDayOfMonth = timeRange.localDate.withDayOfMonth(1)
                // Offsets 6 down to 0 give the seven days ending on the 1st. For March 1 in a
                // non-leap year, that is Feb 23 through Mar 1.
                val dates = 7.downTo(1)
                    .map { LocalDate(firstDayOfMonth.minusDays(it - 1)) }
                TimeRange.Week(dates)
            }
        visibleTimeRange = newTimeRange
        updateVisibleTimeRange(
            animate = true,
            newVisibleTimeRange = newTimeRange
        )
    }

    private fun updateVisibleTimeRange(animate: Boolean, newVisibleTimeRange: TimeRange) {
        // Swiping between pages is allowed only for animated changes, which are the week and month
        // ranges.
        vp_calendar.isSwipeEnabled = animate
        visibleTimeRange = newVisibleTimeRange

        animateHeight()
        notifyTimeRangeChanged()
    }

    private fun notifyTimeRangeChanged() {
        // Each page receives the visible range shifted by its adapter index, so neighbouring pages
        // show neighbouring ranges.
        adapter.onAllViews { view: CalendarPageView, index: Int ->
            view.onVisibleTimeRangeChanged(
                visibleTimeRange.plus(index)
            )
        }
    }

    private fun animateHeight() {
        // The adapter is refreshed before the target height is measured. This 200 ms animation
        // leaves out the menstruation title height that updateViewHeight adds.
        adapter.notifyDataSetChanged()
        val height = height
        val newHeight = CalendarPageView.getHeight(context, visibleTimeRange)
        Animations.animateInt(
            view = this,
            configuration = Animations.Configuration(
                from = height,
                to = newHeight,
                duration = 200L,
                updateProperty = { h -> layoutParams.height = h }
            )
        )
    }

    override fun onCalendarPageViewCreated(view: CalendarPageView) {
        view.listener = this
    }

    override fun onDaySelected(date: LocalDate) {
        val previousSelectedDay = selectedDay
        selectedDay = date
        // The current page is skipped so the day just tapped keeps its selection.
        adapter.onAllViewsButCurrent { view: CalendarPageView, index: Int ->
            view.deselectAllDays()
        }

        listeners.forEach { it.onDaySelected(day = selectedDay, previous = previousSelectedDay) }
    }

    fun addListener(listener: Listener) {
        // Equality decides duplicates, so adding the same listener twice registers it once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    // Unused.
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        var timeRange = visibleTimeRange

        // When the position is unchanged, the range is left as is, but listeners are still
        // notified and the page height is still recomputed.
        val direction = when {
            lastViewPagerPosition > position -> Direction.Previous
            lastViewPagerPosition < position -> Direction.Next
            else -> null
        }

        when (direction) {
            Direction.Previous -> timeRange = timeRange.minus(1)
            Direction.Next -> timeRange = timeRange.plus(1)
            null -> nothing()
        }

        visibleTimeRange = timeRange
        listeners.forEach { it.onMonthChanged(visibleTimeRange.monthDate) }
        lastViewPagerPosition = position
        // The current page keeps its range. Every other page is shifted relative to the new
        // visible range.
        adapter.onAllViewsButCurrent { view: CalendarPageView, index: Int ->
            view.onVisibleTimeRangeChanged(visibleTimeRange.plus(index))
        }

        updateViewHeight()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun updateViewHeight() {
        val newHeight = CalendarPageView.getHeight(context, visibleTimeRange)
        // In MENSTRUATION mode, room for the month title is added on top of the page's own height.
        val currentHeight = newHeight +
                if (dayOfMonthRenderingMode == DayOfMonthRenderingMode.MENSTRUATION) resources.getDimensionPixelSize(R.dimen.calendar_view_month_title_height)
                else 0
        animateHeightChange(currentHeight)
    }
}
