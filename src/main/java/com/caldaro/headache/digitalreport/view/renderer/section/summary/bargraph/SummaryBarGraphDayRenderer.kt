/*
 * Binds one day of a summary bar graph to an inflated item layout. The day's date fills two text
 * labels, and its day report drives a pain bar and a tracking status bar. The renderer library
 * calls inflate first, which stores the root in containerView, and then calls render for each
 * bound item. render reads content, sets colour resource ids and heights on the two custom views,
 * and sends a click anywhere on the item to clickListener. Both bar views turn those ids into
 * colours only inside their own onDraw.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary.bargraph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.caldaro.headache.R
import com.caldaro.headache.common.time.getShortWeekDayName
import com.caldaro.headache.diary.domain.model.SnapshotsReport.DayReport
import com.caldaro.headache.diary.domain.model.SnapshotsReport.Severity
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

class SummaryBarGraphDayRenderer(
        val clickListener: () -> Unit = { }
) : Renderer<SummaryBarGraphView.Item>(), LayoutContainer {

    // Set by inflate; render and both helpers look up child views through it, so they must run
    // after inflate.
    override lateinit var containerView: View

    // With attachToRoot false the view is returned unattached, leaving the caller to add it to
    // parent; the non-null assertion throws if a null inflater is passed.
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
            inflater!!.inflate(R.layout.view_summary_bar_graph_day, parent, false).also { containerView = it }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun render() {
        val shortWeekDayName = content.date.getShortWeekDayName()
        containerView.findViewById<AppCompatTextView>(R.id.dayOfTheWeekTextView).text = shortWeekDayName
        containerView.findViewById<AppCompatTextView>(R.id.dayOfTheMonthTextView).text = content.date.dayOfMonth.toString()

        renderPainReportView()
        renderTrackingStatusView()
        // Each rebind replaces the previous listener on the same root view.
        containerView.setOnClickListener { clickListener() }
    }

    private fun renderTrackingStatusView() {
        containerView.findViewById<SummaryBarGraphTrackingStatusView>(R.id.trackingStatusView).color = when (content.dayReport.disabilityReport) {
            DayReport.Disability.None -> R.color.scarpa_flow
            DayReport.Disability.HalfDayLost -> R.color.manatee
            DayReport.Disability.FullDayLost -> R.color.white
        }
        // A half or a full lost day both get the full-height bar, so only the colour set above
        // tells them apart.
        containerView.findViewById<SummaryBarGraphTrackingStatusView>(R.id.trackingStatusView).barHeight = when (content.dayReport.disabilityReport) {
            DayReport.Disability.None -> SummaryBarGraphTrackingStatusView.Height.Low
            DayReport.Disability.HalfDayLost, DayReport.Disability.FullDayLost -> SummaryBarGraphTrackingStatusView.Height.High
        }
    }

    private fun renderPainReportView() {
        containerView.findViewById<SummaryBarGraphPainReportView>(R.id.painReportView).color = when (content.dayReport.painReport) {
            DayReport.Pain.None -> android.R.color.transparent
            DayReport.Pain.Headache -> R.color.lavender_pink
            DayReport.Pain.Migraine -> R.color.light_eggplant
        }
        // Height follows severity rather than pain type, so the two are set independently;
        // Severity.NONE yields Height.None, which draws no bar.
        containerView.findViewById<SummaryBarGraphPainReportView>(R.id.painReportView).barHeight = when (content.dayReport.severity) {
            Severity.NONE -> SummaryBarGraphPainReportView.Height.None
            Severity.MILD -> SummaryBarGraphPainReportView.Height.Low
            Severity.MODERATE -> SummaryBarGraphPainReportView.Height.Mid
            Severity.SEVERE -> SummaryBarGraphPainReportView.Height.High
        }
    }
}
