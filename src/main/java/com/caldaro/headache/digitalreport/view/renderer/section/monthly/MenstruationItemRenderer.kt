/*
 * Draws the menstruation section of the digital report as a calendar plus six legend lines, all
 * taken from the presenter's view model. The report is drawn at two moments: hookListeners
 * subscribes onReportChanged to the view model's report field for later changes, and render pushes
 * the value the field holds at that moment through the same method. Only a successful Result
 * reaches onSuccessfulReport, which configures the calendar first and then fills the legend. The
 * calendar also reads the view model's editable tracking days through a lambda, so it sees that
 * field's value at the time it asks.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.monthly

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.view.calendar.CalendarView
import com.caldaro.headache.digitalreport.presenter.DigitalReportMenstruationPresenter
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionRenderer
import kotlin.Unit

class MenstruationItemRenderer(
        private val presenter: DigitalReportMenstruationPresenter
) : DigitalReportSectionRenderer<DigitalReportFragment.Page.Menstruation>(presenter) {
    override val layoutRes: Int = R.layout.view_digital_report_section_menstruation_item

    /**
     * Nothing is prepared up front, because every view update happens in render or in the
     * listener.
     */
    override fun setUpView(rootView: View) = Unit

    override fun hookListeners(rootView: View) {
        presenter.viewModel.report.addListener(::onReportChanged)
    }

    override fun render() {
        onReportChanged(presenter.viewModel.report.get())
    }

    private fun onReportChanged(report: Result<Unit, SnapshotsReport>?) {
        when (report) {
            // A null value or a failure leaves the calendar and legend as they are, so earlier
            // content stays on screen.
            null -> nothing()
            is Result.Failure -> nothing()
            is Result.Success -> onSuccessfulReport(report.value)
        }
    }

    private fun onSuccessfulReport(report: SnapshotsReport) {
        renderCalendar(report)
        renderLegend(report)
    }

    private fun renderCalendar(report: SnapshotsReport) {
        // This date is read once from this report, so the first lambda given to configure keeps
        // returning it even if the view model's report changes later.
        val endDate = report.summary.to

        containerView.findViewById<CalendarView>(R.id.calendarDigitalReportMenstruation)
                .setCompatElevation(context.resources.getDimension(R.dimen.diary_calendar_elevation))

        containerView.findViewById<CalendarView>(R.id.calendarDigitalReportMenstruation)
                .dayOfMonthRenderingMode = CalendarView.DayOfMonthRenderingMode.MENSTRUATION

        // The second lambda reads editableTrackingDays at each call rather than capturing it here,
        // so the calendar always gets the view model's current value.
        containerView.findViewById<CalendarView>(R.id.calendarDigitalReportMenstruation)
                .configure(
                        { endDate },
                        { presenter.viewModel.editableTrackingDays.get() }
                )
        // Each step looks the calendar up again by id, so all five steps act on the same view
        // inside containerView.
        containerView.findViewById<CalendarView>(R.id.calendarDigitalReportMenstruation)
                .report = report
        containerView.findViewById<CalendarView>(R.id.calendarDigitalReportMenstruation)
                .mode = CalendarView.Mode.Full
    }

    private fun renderLegend(report: SnapshotsReport) {
        // Each legend slot gets one count from the report, formatted into its own string resource,
        // in slot order one to six.
        updateLegendItem(
                containerView.findViewById<TextView>(R.id.digitalReportLegendItem1),
                R.string.digital_report_menstruation_section_menstruation_days_legend,
                report.numberOfDaysWithMenstruation
        )
        updateLegendItem(
                containerView.findViewById<TextView>(R.id.digitalReportLegendItem2),
                R.string.digital_report_menstruation_section_headache_days_legend,
                report.numberOfDaysWithHeadaches
        )
        updateLegendItem(
                containerView.findViewById<TextView>(R.id.digitalReportLegendItem3),
                R.string.digital_report_menstruation_section_migraine_days_legend,
                report.numberOfDaysWithMigraine
        )
        updateLegendItem(
                containerView.findViewById<TextView>(R.id.digitalReportLegendItem4),
                R.string.digital_report_menstruation_section_migraine_days_with_headache_legend,
                report.numberOfDaysWithMenstruationAndHeadache
        )
        updateLegendItem(
                containerView.findViewById<TextView>(R.id.digitalReportLegendItem5),
                R.string.digital_report_menstruation_section_migraine_days_with_migraine_legend,
                report.numberOfDaysWithMenstruationAndMigraine
        )
        updateLegendItem(
                containerView.findViewById<TextView>(R.id.digitalReportLegendItem6),
                R.string.digital_report_menstruation_section_migraine_just_menstruation,
                report.numberOfDaysWithMenstruationButWithoutHeadacheOrMigraine
        )
    }

    /**
     * The count is formatted into the string resource and then coloured white from the first place
     * its digits appear to the end of the text. With the value 4 and a text of "Menstruation: 4
     * days", the span starts at the "4" and runs to the end.
     */
    private fun updateLegendItem(textView: TextView, textResource: Int, value: Int) {
        val text = context.getString(textResource, value)
        val spannable = SpannableString(text)
        // Highlight from the number to the end of the text
        spannable.setSpan(
                ForegroundColorSpan(Color.WHITE),
                text.indexOf(String.format("%d", value)),
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

}
