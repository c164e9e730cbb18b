/*
 * Shows one calendar page as a seven-column grid of week-day headers, day cells and empty fillers,
 * which CalendarItemsProvider builds from timeRange and the getter lambdas. Each item class has
 * its own renderer, sized to a seventh of totalWidth. Selecting a day or changing the visible
 * range recomputes the items and diffs them into the adapter. Snapshot changes and deselection
 * replace the whole list instead. The month-and-year label is refreshed after construction, range
 * changes and snapshot changes.
 */
package com.caldaro.headache.diary.view.calendar.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.recyclerview.NonScrollableGridLayoutManager
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.view.calendar.CalendarView.DayOfMonthRenderingMode
import com.caldaro.headache.diary.view.calendar.CalendarView.DayOfMonthRenderingMode.NORMAL
import com.caldaro.headache.diary.view.calendar.OnVisibleTimeRangeChangedListener
import com.caldaro.headache.diary.view.calendar.TimeRange
import com.caldaro.headache.diary.view.calendar.renderer.DayOfMonthRenderer
import com.caldaro.headache.diary.view.calendar.renderer.DayOfWeekRenderer
import com.caldaro.headache.diary.view.calendar.renderer.EmptyDayRenderer
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

import kotlinx.android.synthetic.main.view_month_calendar.view.*

import org.joda.time.LocalDate

class CalendarPageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var timeRange: TimeRange,
        val totalWidth: Int,
        val getSnapshotsReport: () -> SnapshotsReport?,
        val getSelectedDay: () -> LocalDate,
        val getTodayLocalDate: () -> LocalDate,
        val getTrackableDays: () -> Int,
        val dayOfMonthRenderingMode: () -> DayOfMonthRenderingMode
) : FrameLayout(context, attrs, defStyleAttr), OnVisibleTimeRangeChangedListener {

    interface Listener {
        fun onDaySelected(date: LocalDate)
    }

    var listener: Listener? = null

    /**
     * The provider receives the lambdas themselves rather than their results, so it can read
     * current values on each getAllDays call.
     */
    private val itemsProvider = CalendarItemsProvider(getSnapshotsReport, getSelectedDay, getTodayLocalDate, getTrackableDays)
    private val adapter: RVRendererAdapter<CalendarItem>

    /**
     * The layout must be inflated before rv_calendar or textViewMonthAndYear are used. Property
     * initializers have already run, so itemsProvider exists when configureAdapter needs it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_month_calendar, this, true)
        updateMonthAndYearTextView()
        configureItemAnimator()
        configureLayoutManager(context)
        // The val adapter is first assigned here; configureAdapter fills it with the initial
        // items.
        adapter = configureAdapter()
        // The grid's size does not depend on its contents, so RecyclerView can skip resizing
        // itself on adapter updates.
        rv_calendar.setHasFixedSize(true)
        rv_calendar.adapter = adapter

        adapter.notifyDataSetChanged()
    }

    private fun createRendererBuilder(): RendererBuilder<CalendarItem> {
        // Integer division: with totalWidth 1080 each cell is 154 px, and 2 px stay unused because
        // 7 × 154 = 1078.
        val dayWidth = totalWidth / DAYS_IN_A_WEEK
        // The casts register each specific renderer under the shared CalendarItem type the adapter
        // is built for.
        return RendererBuilder<CalendarItem>()
                .bind(CalendarItem.DayOfMonth::class.java, DayOfMonthRenderer(dayWidth, this::onDaySelectedListener, dayOfMonthRenderingMode)
                        as Renderer<CalendarItem>)
                .bind(CalendarItem.DayOfWeek::class.java, DayOfWeekRenderer(dayWidth) as Renderer<CalendarItem>)
                .bind(CalendarItem.EmptyDay::class.java, EmptyDayRenderer(dayWidth) as Renderer<CalendarItem>)
    }

    /**
     * DayOfMonthRenderer calls this on a tap. The listener runs first, so any state it changes is
     * reflected in the items recomputed next.
     */
    private fun onDaySelectedListener(date: LocalDate) {
        listener?.onDaySelected(date)
        adapter.diff(itemsProvider.getAllDays(timeRange))
    }

    /**
     * Replaces the list without diffing, so no per-item animations run.
     */
    fun deselectAllDays() {
        adapter.clear()
        adapter.addAll(itemsProvider.getAllDays(timeRange))
        adapter.notifyDataSetChanged()
    }

    fun onSnapshotsChanged() {
        adapter.clear()
        adapter.addAll(itemsProvider.getAllDays(timeRange))
        adapter.notifyDataSetChanged()
        updateMonthAndYearTextView()
    }

    /**
     * The field must be stored first, because later rebuilds and the label update read
     * this.timeRange rather than a parameter.
     */
    override fun onVisibleTimeRangeChanged(timeRange: TimeRange) {
        this.timeRange = timeRange

        adapter.diff(itemsProvider.getAllDays(timeRange))

        updateMonthAndYearTextView()
    }

    /**
     * Additions and removals take 50 ms, and moves and changes take 150 ms. If the RecyclerView
     * has no animator, nothing is set.
     */
    private fun configureItemAnimator() {
        val itemAnimator = rv_calendar.itemAnimator
        itemAnimator?.apply {
            addDuration = SHORT_RECYCLER_VIEW_ITEM_ANIMATION_DURATION
            removeDuration = SHORT_RECYCLER_VIEW_ITEM_ANIMATION_DURATION
            moveDuration = LONG_RECYCLER_VIEW_ITEM_ANIMATION_DURATION
            changeDuration = LONG_RECYCLER_VIEW_ITEM_ANIMATION_DURATION
        }
    }

    private fun configureAdapter(): RVRendererAdapter<CalendarItem> {
        val builder = createRendererBuilder()
        val adapter = RVRendererAdapter(builder)
        adapter.addAll(itemsProvider.getAllDays(timeRange))
        return adapter
    }

    private fun configureLayoutManager(context: Context) {
        rv_calendar.layoutManager = NonScrollableGridLayoutManager(context, DAYS_IN_A_WEEK)
    }

    private fun updateMonthAndYearTextView() {
        // In NORMAL mode the label is hidden and its text left unchanged. Otherwise it shows the
        // full month name and four-digit year in the default locale.
        if (dayOfMonthRenderingMode() == NORMAL) {
            textViewMonthAndYear.visibility = View.GONE
        } else {
            textViewMonthAndYear.visibility = View.VISIBLE
            textViewMonthAndYear.text = timeRange.monthDate.toString("MMMM, yyyy")
        }
    }

    companion object {
        const val DAYS_IN_A_WEEK = 7

        private const val LONG_RECYCLER_VIEW_ITEM_ANIMATION_DURATION = 150L
        private const val SHORT_RECYCLER_VIEW_ITEM_ANIMATION_DURATION = 50L

        /**
         * Needs no instance, so a page's height can be computed from a TimeRange alone.
         */
        fun getHeight(context: Context, timeRange: TimeRange) =
                CalendarPageViewHeightCalculator.getHeight(context, timeRange)
    }
}
