/*
 * Shows a bar graph summarising headache snapshots between two dates, as a modal that slides up
 * from the bottom. The open helper puts both dates into the intent as millisecond timestamps, and
 * onCreate turns them back into dates on the injected presenter. The presenter's view model drives
 * the screen: each non-null snapshots report is mapped to per-day entries for the bar graph, and a
 * true closed value finishes the activity with the slide-down exit.
 */
package com.caldaro.headache.digitalreport.view

import android.app.Activity
import android.os.Bundle
import com.caldaro.headache.R
import com.caldaro.headache.common.android.finishWithExitAnimation
import com.caldaro.headache.common.time.timestampInMs
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityDigitalReportGraphSummaryBinding
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.digitalreport.di.DigitalReportModule
import com.caldaro.headache.digitalreport.presenter.DigitalReportGraphSummaryPresenter
import com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph.SummaryBarGraphView
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import org.joda.time.Days
import org.joda.time.LocalDate

class DigitalReportGraphSummaryActivity : DataBindingActivity<ActivityDigitalReportGraphSummaryBinding>(),
    BackSelectedListener {

    override val layoutId = R.layout.activity_digital_report_graph_summary
    override val activityModules: Kodein.Module = DigitalReportModule()

    private val presenter: DigitalReportGraphSummaryPresenter by instance()

    override fun configureBinding(binding: ActivityDigitalReportGraphSummaryBinding) {
        // The binding's back action goes to the presenter, not to onBackSelected here, so the
        // activity only finishes once the presenter's closed value turns true.
        binding.backListener = presenter

        presenter.viewModel.closed.nonNull().observe(this) { closed -> onClosedChanged(closed) }
        presenter.viewModel.snapshotsReport.nonNull().observe(this) { snapshotsReport -> onSnapshotsReportChanged(snapshotsReport) }

        presenter.bindTo(lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching without extras fails here, but a missing date key would read as 0 because
        // Bundle.getLong defaults to 0.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle is missing")

        // Joda converts each timestamp to a date in the device's default time zone.
        // onSnapshotsReportChanged reads these fields, so they must be set before a report
        // arrives.
        presenter.from = LocalDate(extras.getLong(SNAPSHOT_REPORT_FROM))
        presenter.to = LocalDate(extras.getLong(SNAPSHOT_REPORT_TO))

        findViewById<ToolbarView>(R.id.toolbar).title = getString(R.string.digital_report_graph_summary_title)
    }

    override fun onBackSelected() = finishWithExitAnimation(R.anim.slide_exit_to_bottom)

    private fun onClosedChanged(closed: Boolean) {
        if (closed) {
            onBackSelected()
        }
    }

    private fun onSnapshotsReportChanged(snapshotsReport: SnapshotsReport) {
        // Counts the days from start to end, so Jan 1 to Jan 10 gives 9. The mapper's inclusive
        // range then yields 10 dated entries.
        val daysInSummary = Days.daysBetween(presenter.from, presenter.to).days

        findViewById<SummaryBarGraphView>(R.id.summaryBarGraph).configure(
            daysInSummary,
            SnapshotsReportMapper.mapDayReports(
                daysInSummary = daysInSummary,
                report = snapshotsReport
            )
        )
    }

    companion object {
        const val SNAPSHOT_REPORT_FROM = "Snapshot report from"
        const val SNAPSHOT_REPORT_TO = "Snapshot report to"

        /**
         * The enter animation slides this screen up while the calling activity fades out.
         */
        fun open(context: Activity, from: LocalDate, to: LocalDate) {
            context.startActivity(
                DigitalReportGraphSummaryActivity::class,
                R.anim.slide_enter_from_bottom,
                R.anim.fade_out_for_modal
            ) {
                putExtra(SNAPSHOT_REPORT_FROM, from.timestampInMs)
                putExtra(SNAPSHOT_REPORT_TO, to.timestampInMs)
            }
        }
    }
}
