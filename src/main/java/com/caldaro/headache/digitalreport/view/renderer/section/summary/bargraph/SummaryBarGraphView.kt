/*
 * A horizontally scrolling bar graph with one item per entry of a date-keyed map of day reports,
 * laid out in map iteration order. It also serves as the delegate for
 * StickyHorizontalHeaderItemDecoration, which uses it to group items by calendar month. configure
 * creates the adapter, layout manager and decoration on its first call, then replaces all items
 * and scrolls. Every day item's click runs whatever clickListener holds at that moment.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldaro.headache.R
import com.caldaro.headache.common.time.getMonthName
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_summary_bar_graph.view.*

import org.joda.time.LocalDate

class SummaryBarGraphView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        LayoutContainer,
        StickyHorizontalHeaderItemDecoration.Delegate {

    companion object {
        /**
         * Pixel distance from the list's start edge where configure places the requested item;
         * dpToPx converts the 120 dp once, when the companion is initialised.
         */
        private val SCROLL_OFFSET = 120.dpToPx()
    }

    /**
     * Inflated with attachToRoot true, so the layout's views, including recyclerView, become
     * children of this FrameLayout.
     */
    override val containerView = LayoutInflater.from(context).inflate(R.layout.view_summary_bar_graph, this, true)

    /**
     * Set on the first configure call; the delegate methods read it, so calling them before
     * configure throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RVRendererAdapter<Item>

    private lateinit var layoutManager: LinearLayoutManager

    override val verticalHeaderPosition: StickyHorizontalHeaderItemDecoration.Position =
            StickyHorizontalHeaderItemDecoration.Position.TOP

    /**
     * Read at each click, so a listener set before a later configure call (another period) is the
     * one that runs.
     */
    var clickListener = {}

    /**
     * Replaces the whole item list, not just changed items, then puts firstVisibleItemPosition
     * SCROLL_OFFSET pixels in from the start edge.
     */
    fun configure(firstVisibleItemPosition: Int, dayReports: Map<LocalDate, SnapshotsReport.DayReport>) {
        initializeAdapter()
        adapter.clear()
        adapter.addAll(dayReports.map { Item(it.key, it.value) })
        adapter.notifyDataSetChanged()
        layoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, SCROLL_OFFSET)
    }

    /**
     * A month's header starts only at day 1, so a month whose first day is missing from the map
     * gets no first item.
     */
    override fun isItemFirstOfTheGroup(positionInAdapter: Int): Boolean =
            adapter.getItem(positionInAdapter).date.dayOfMonth == 1

    override fun getTopTextForDay(positionInAdapter: Int): String? {
        val item = adapter.getItem(positionInAdapter)

        return "${item.date.getMonthName()}, ${item.date.year}"
    }

    /**
     * Correct only when items run one per consecutive day: with March 10 at position 40, this
     * returns 40 - 10 + 1 = 31, which is March 1 only if March 1 through 9 sit at positions 31 to
     * 39.
     */
    override fun getPositionOfFirstItemInSameGroup(positionInAdapter: Int): Int =
            positionInAdapter - adapter.getItem(positionInAdapter).date.dayOfMonth + 1

    /**
     * Comparing each date reduced to its first day matches both month and year, so January of two
     * different years falls into different groups.
     */
    override fun areItemsInTheSameGroup(firstItemPositionInAdapter: Int, secondItemPositionInAdapter: Int) =
            adapter.getItem(firstItemPositionInAdapter).date.withDayOfMonth(1) ==
                    adapter.getItem(secondItemPositionInAdapter).date.withDayOfMonth(1)

    private fun initializeAdapter() {
        // Skips setup on later calls, so repeated configure calls don't stack a second decoration
        // or swap the adapter.
        if (!this::adapter.isInitialized) {
            // The lambda calls clickListener at click time instead of capturing the listener held
            // at setup.
            val builder = RendererBuilder<Item>()
                    .bind(Item::class.java, SummaryBarGraphDayRenderer { clickListener() })
            adapter = RVRendererAdapter(builder)

            layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
            )

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(StickyHorizontalHeaderItemDecoration(this))
        }
    }

    /**
     * One bar per day, pairing the date used for grouping with that day's report.
     */
    data class Item(val date: LocalDate, val dayReport: SnapshotsReport.DayReport)
}
