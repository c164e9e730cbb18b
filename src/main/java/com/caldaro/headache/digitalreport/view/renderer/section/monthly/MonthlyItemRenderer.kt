/*
 * Shows the monthly report as a horizontal list with one item per entry and year headers drawn by
 * a sticky header decoration, for which this class is the delegate. The presenter's observable
 * report reaches onReportChanged in two ways: through the listener hooked in hookListeners on each
 * change, and directly from render for the current value. A successful result replaces the adapter
 * contents and scrolls to the newest entry. The grouping callbacks derive year groups from each
 * item's date.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.monthly

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.recyclerview.scrollToEnd
import com.caldaro.headache.digitalreport.presenter.DigitalReportMonthlyPresenter
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph.StickyHorizontalHeaderItemDecoration
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import kotlinx.android.synthetic.main.view_digital_report_section_monthly_item.*

class MonthlyItemRenderer(private val presenter: DigitalReportMonthlyPresenter) :
    DigitalReportSectionRenderer<DigitalReportFragment.Page.Monthly>(presenter),
    StickyHorizontalHeaderItemDecoration.Delegate {

    override val layoutRes: Int = R.layout.view_digital_report_section_monthly_item

    override val verticalHeaderPosition = StickyHorizontalHeaderItemDecoration.Position.BOTTOM

    // Lateinit, so setUpView must run before any callback or report update touches the adapter, or
    // an exception is thrown.
    private lateinit var adapter: RVRendererAdapter<MonthlyReportViewModel.Report>

    override fun hookListeners(rootView: View) {
        presenter.viewModel.report.addListener(::onReportChanged)
    }

    override fun render() {
        onReportChanged(presenter.viewModel.report.get())
    }

    override fun setUpView(rootView: View) {
        val rendererBuilder = RendererBuilder<MonthlyReportViewModel.Report>()
            .bind(MonthlyReportViewModel.Report::class.java, MonthlyComponentItemRenderer())
        adapter = RVRendererAdapter(rendererBuilder)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(StickyHorizontalHeaderItemDecoration(this))
    }

    override fun isItemFirstOfTheGroup(positionInAdapter: Int): Boolean {
        // Groups are years, so January starts a group
        return adapter.getItem(positionInAdapter).day.monthOfYear == 1
    }

    // The header label is the item's year, for example "2021" for any month of 2021.
    override fun getTopTextForDay(positionInAdapter: Int): String {
        return adapter.getItem(positionInAdapter).day.year.toString()
    }

    // Assumes the list holds consecutive months back to January. For example, position 10 holding
    // April (month 4) gives 10 - 4 + 1 = 7, the January item.
    override fun getPositionOfFirstItemInSameGroup(positionInAdapter: Int): Int {
        return positionInAdapter - adapter.getItem(positionInAdapter).day.monthOfYear + 1
    }

    override fun areItemsInTheSameGroup(
        firstItemPositionInAdapter: Int,
        secondItemPositionInAdapter: Int
    ): Boolean {
        val firstDay =
            adapter.getItem(firstItemPositionInAdapter).day
        val secondDay =
            adapter.getItem(secondItemPositionInAdapter).day
        // Moving both dates to January 1 compares only their years, so 2020-03-01 and 2020-11-01
        // both become 2020-01-01 and are grouped together.
        return firstDay.withDayOfYear(1) == secondDay.withDayOfYear(1)
    }

    private fun onReportChanged(report: Result<Unit, List<MonthlyReportViewModel.Report>>?) {
        when (report) {
            // A null or failed result leaves the list as it was.
            null -> nothing()
            is Result.Failure -> nothing()
            is Result.Success -> onSuccessfulReport(report.value)
        }
    }

    private fun onSuccessfulReport(report: List<MonthlyReportViewModel.Report>) {
        // Clearing before adding replaces the list rather than appending, so repeated
        // notifications do not duplicate entries.
        adapter.clear()
        adapter.addAll(report)
        // The mapper sorts entries oldest first, so scrolling to the end shows the most recent
        // one.
        recyclerView.scrollToEnd()
    }

}
