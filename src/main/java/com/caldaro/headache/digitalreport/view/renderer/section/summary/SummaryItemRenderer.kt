/*
 * Renders the summary page of the digital report from the content in the presenter's view model. A
 * listener re-renders on each new content value, and render() pushes the current value through the
 * same path. Only a successful result draws anything: first the bar graph for the report's date
 * range, then the count and severity blocks. Null and failed results leave the views as they were.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary

import android.app.Activity
import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.digitalreport.presenter.DigitalReportSummaryPresenter
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.digitalreport.view.DigitalReportGraphSummaryActivity
import com.caldaro.headache.digitalreport.view.SnapshotsReportMapper
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph.SummaryBarGraphView

import org.joda.time.Days

class SummaryItemRenderer(
    private val presenter: DigitalReportSummaryPresenter
) : DigitalReportSectionRenderer<DigitalReportFragment.Page.Summary>(presenter) {

    /**
     * Every render step below looks its views up through this container, so it must be assigned
     * before any content is rendered.
     */
    override lateinit var containerView: View

    override val layoutRes: Int = R.layout.view_digital_report_section_summary_item

    override fun setUpView(rootView: View) {
    }

    override fun hookListeners(rootView: View) {
        // Each later change of content calls onContentChanged, while render() reads the current
        // value directly.
        presenter.viewModel.content.addListener(::onContentChanged)
    }

    override fun render() {
        onContentChanged(presenter.viewModel.content.get())
    }

    /**
     * Null means there is no content yet. Failures are ignored as well, so values rendered earlier
     * stay on screen.
     */
    private fun onContentChanged(content: Result<Unit, SummaryViewModel.Content>?) {
        when (content) {
            null -> nothing()
            is Result.Success -> onSuccessfulContent(content.value)
            is Result.Failure -> nothing()
        }
    }

    private fun onSuccessfulContent(content: SummaryViewModel.Content) {
        renderBarGraph(content.snapshotsReport)
        renderSummary(content.snapshotsReport)
    }

    private fun renderSummary(report: SnapshotsReport) {

        // Each count is shown as its decimal string through numberValue, which also makes that
        // block visible. Severities go through textValue as localized labels.
        containerView.findViewById<SummaryBlockView>(R.id.summaryTrackedDaysView).numberValue =
            report.summary.global.numberOfTrackedDays.toString()
        containerView.findViewById<SummaryBlockView>(R.id.summaryNonTrackedDaysView).numberValue =
            report.summary.global.numberOfNonTrackedDays.toString()
        containerView.findViewById<SummaryBlockView>(R.id.summaryHeadacheDaysView).numberValue =
            report.summary.global.numberOfDaysWithPain.toString()
        containerView.findViewById<SummaryBlockView>(R.id.summaryPainFreeDaysView).numberValue =
                report.summary.global.numberOfDaysWithNoPain.toString()

        containerView.findViewById<SummaryBlockView>(R.id.headacheDaysView).numberValue =
                report.summary.headache.numberOfDays.toString()
        containerView.findViewById<SummaryBlockView>(R.id.headacheUsualSeverityView).textValue =
                getText(report.summary.headache.mostRepeatedSeverity)

        containerView.findViewById<SummaryBlockView>(R.id.migraineDaysView).numberValue =
                report.summary.migraine.numberOfDays.toString()
        containerView.findViewById<SummaryBlockView>(R.id.migraineEventsView).numberValue =
                report.summary.migraine.numberOfEvents.toString()
        containerView.findViewById<SummaryBlockView>(R.id.migraineUsualSeverityView).textValue =
                getText(report.summary.migraine.mostRepeatedSeverity)

        containerView.findViewById<SummaryBlockView>(R.id.disabilityFullDaysLostView).numberValue =
                report.summary.disability.numberOfFullDaysLost.toString()
        containerView.findViewById<SummaryBlockView>(R.id.disabilityHalfDaysLostView).numberValue =
                report.summary.disability.numberOfHalfDaysLost.toString()
    }

    private fun renderBarGraph(report: SnapshotsReport) {
        val from = report.summary.from
        val to = report.summary.to
        val dateRangeSize = Days.daysBetween(from, to).days
        // Days.daysBetween counts whole days from 'from' up to 'to', so two dates a week apart
        // give 7 and the same day gives 0. That size is used both to map the per-day reports and
        // to configure the graph.
        val dateRangeDaysMapped = SnapshotsReportMapper.mapDayReports(dateRangeSize, report)
        // Tapping the graph opens the detailed graph activity for the same range. The context is
        // cast to Activity, so this renderer must run with an Activity context.
        containerView.findViewById<SummaryBarGraphView>(R.id.summaryBarGraph)
            .clickListener = {
                DigitalReportGraphSummaryActivity.open(context as Activity, from, to)
            }
        containerView.findViewById<SummaryBarGraphView>(R.id.summaryBarGraph)
            .configure(dateRangeSize, dateRangeDaysMapped)
    }

    /**
     * The when has no else branch, so it compiles only while it covers every Severity constant,
     * and each severity maps to one string resource.
     */
    private fun getText(severity: SnapshotsReport.Severity): String {
        val text = when (severity) {
            SnapshotsReport.Severity.NONE -> context.getString(R.string.digital_report_summary_severity_none)
            SnapshotsReport.Severity.MILD -> context.getString(R.string.digital_report_summary_severity_mild)
            SnapshotsReport.Severity.MODERATE -> context.getString(R.string.digital_report_summary_severity_moderate)
            SnapshotsReport.Severity.SEVERE -> context.getString(R.string.digital_report_summary_severity_severe)
        }
        return text
    }
}
