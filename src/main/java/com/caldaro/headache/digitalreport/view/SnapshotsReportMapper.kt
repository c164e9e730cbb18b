/*
 * Turns a snapshots report into dated entries for the summary graph. Each day from the summary
 * start gets its recorded report, or an empty placeholder if it has none. Days after the summary
 * end are padded with the placeholder up to the end of that month.
 */
package com.caldaro.headache.digitalreport.view

import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.domain.model.SnapshotsReport.DayReport
import com.caldaro.headache.diary.domain.model.SnapshotsReport.DayReport.Disability
import com.caldaro.headache.diary.domain.model.SnapshotsReport.DayReport.Pain
import com.caldaro.headache.diary.domain.model.SnapshotsReport.Severity
import com.caldaro.headache.diary.domain.model.SnapshotsReport.Summary
import org.joda.time.Days
import org.joda.time.LocalDate

object SnapshotsReportMapper {

    private val NO_REPORT = SnapshotsReport.DayReport(
        Severity.NONE,
        Pain.None,
        Disability.None,
        false
    )

    fun mapDayReports(daysInSummary: Int, report: SnapshotsReport): Map<LocalDate, DayReport> =
        (0..daysInSummary).map { dayIndex ->
            val date = report.summary.from.plusDays(dayIndex)
            getDayReportForDate(date, report)
        }.toMap() + getFillingDaysForCurrentMonth(daysInSummary, report.summary)

    private fun getDayReportForDate(date: LocalDate, report: SnapshotsReport): Pair<LocalDate, DayReport> {
        return date to (report.byDate[date] ?: NO_REPORT)
    }

    // Pads the days after the summary up to the end of its last month with empty reports.
    private fun getFillingDaysForCurrentMonth(
        daysInSummary: Int,
        summary: Summary
    ): List<Pair<LocalDate, DayReport>> {
        val daysInCurrentMonth = Days.daysBetween(summary.from, summary.to.dayOfMonth().withMaximumValue()).days
        // For from Jan 1, to Jan 10 and 9 summary days, Jan 31 is 30 days after from, so 21 days
        // are filled, Jan 11 to Jan 31. A count of zero or less gives an empty range.
        val daysToFill = daysInCurrentMonth - daysInSummary
        return (1..daysToFill).map { summary.to.plusDays(it) to NO_REPORT }
    }
}
