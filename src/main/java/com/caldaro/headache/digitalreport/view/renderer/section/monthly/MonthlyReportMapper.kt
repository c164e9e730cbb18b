/*
 * Converts a map from dates to MIDAS grades into a list of report items sorted by date. Each item
 * pairs its date with the drawable for that grade.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.monthly

import com.caldaro.headache.R
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

object MonthlyReportMapper {

    /**
     * Map keys are unique, so each date yields exactly one item, and an empty map yields an empty
     * list. The ascending sort puts the oldest date first.
     */
    fun toViewModel(report: Map<LocalDate, SnapshotsReport.MidasGrade>): List<MonthlyReportViewModel.Report> {
        return report
            .map { toReport(it.key, it.value) }
            .sortedBy { it.day }
    }

    private fun toReport(
        day: LocalDate,
        severity: SnapshotsReport.MidasGrade
    ): MonthlyReportViewModel.Report {
        // This exhaustive `when` has no else branch, so adding a grade will not compile until it
        // is given a drawable here.
        return when (severity) {
            SnapshotsReport.MidasGrade.ONE -> MonthlyReportViewModel.Report(
                day,
                R.drawable.monthly_disability_level_1
            )
            SnapshotsReport.MidasGrade.TWO -> MonthlyReportViewModel.Report(
                day,
                R.drawable.monthly_disability_level_2
            )
            SnapshotsReport.MidasGrade.THREE -> MonthlyReportViewModel.Report(
                day,
                R.drawable.monthly_disability_level_3
            )
            SnapshotsReport.MidasGrade.FOUR -> MonthlyReportViewModel.Report(
                day,
                R.drawable.monthly_disability_level_4
            )
        }
    }

}
