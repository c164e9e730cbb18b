/*
 * Feeds a ViewPager a fixed number of calendar pages, each showing the range given to configure
 * shifted by the page's distance from the position that was current at that call. Each page is
 * tagged with its position, so viewAt can find it again through the ViewPager. onPageSelected
 * keeps currentPosition up to date, so onAllViews walks the pages around the one on screen.
 * configure must run before the first page is instantiated, because timeRange is lateinit and
 * instantiateItem reads it.
 */
package com.caldaro.headache.diary.view.calendar.viewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.view.calendar.CalendarView
import com.caldaro.headache.diary.view.calendar.TimeRange

import org.joda.time.LocalDate

class CalendarViewPagerAdapter(
    private val context: Context,
    private val getSnapshotsReport: () -> SnapshotsReport?,
    private val getSelectedDay: () -> LocalDate,
    private val getTodayLocalDate: () -> LocalDate,
    private val getTrackableDays: () -> Int,
    private val viewPager: ViewPager
) : PagerAdapter(), ViewPager.OnPageChangeListener {

    companion object {
        const val MAX_PAGES: Int = 1000
        /**
         * Middle of the page count (500), leaving 500 pages before it and 499 after it.
         */
        const val STARTING_INDEX = MAX_PAGES / 2
        private const val CURRENT_PAGE_INDEX = 0
    }

    var listener: OnCalendarMonthViewCreatedListener? = null
    private lateinit var timeRange: TimeRange
    var dayOfMonthRenderingMode: () -> CalendarView.DayOfMonthRenderingMode = { CalendarView.DayOfMonthRenderingMode.NORMAL }
    private var currentPosition: Int = STARTING_INDEX
    /**
     * The position whose page shows the configured timeRange unshifted; other pages are offset
     * from it.
     */
    private var startingIndex: Int = currentPosition

    /**
     * Offset zero is the page at currentPosition, so block runs only on its neighbours.
     */
    fun onAllViewsButCurrent(block: (view: CalendarPageView, index: Int) -> Unit) {
        onAllViews { view, index ->
            when (index) {
                CURRENT_PAGE_INDEX -> { }
                else -> block(view, index)
            }
        }
    }

    fun onAllViews(block: (view: CalendarPageView, index: Int) -> Unit) {
        val trackableDays = getTrackableDays()
        // Window of trackableDays pages on each side, e.g. current 500 and trackableDays 2 give
        // 498..502 with offsets -2..2; positions with no tagged view attached are skipped.
        val loopUntilPosition = currentPosition - trackableDays..currentPosition + trackableDays
        for (i in loopUntilPosition) {
            val adapterIndex = i - currentPosition
            viewAt(i)?.let {
                block(it, adapterIndex)
            }
        }
    }

    fun configure(timeRange: TimeRange) {
        this.timeRange = timeRange
        // Anchoring to the current position makes the page now on screen show the new range, with
        // the others shifted from it.
        startingIndex = currentPosition
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The offset from startingIndex shifts the range, e.g. startingIndex 500 and position 503
        // give timeRange + 3.
        val timeRange = timeRange + (position - startingIndex)
        val calendarView = CalendarPageView(
            context = context,
            timeRange = timeRange,
            totalWidth = container.width,
            getSnapshotsReport = getSnapshotsReport,
            getSelectedDay = getSelectedDay,
            getTodayLocalDate = getTodayLocalDate,
            getTrackableDays = getTrackableDays,
            dayOfMonthRenderingMode = dayOfMonthRenderingMode
        )
        calendarView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The tag format must match the one viewAt searches for.
        calendarView.tag = "CalendarView#$position"

        // The listener sees the page before it is added to the container.
        listener?.onCalendarPageViewCreated(calendarView)
        container.addView(calendarView)
        return calendarView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast expects the CalendarPageView that instantiateItem returned.
        container.removeView(`object` as CalendarPageView)
    }

    override fun getCount(): Int = MAX_PAGES
    override fun onPageScrollStateChanged(state: Int) = nothing()
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = nothing()
    /**
     * This is the only place currentPosition changes, so onAllViews sees a new position only after
     * this runs.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    private fun viewAt(position: Int): CalendarPageView? = viewPager.findViewWithTag<CalendarPageView>("CalendarView#$position")

    interface OnCalendarMonthViewCreatedListener {
        fun onCalendarPageViewCreated(calendarPageView: CalendarPageView)
    }
}
