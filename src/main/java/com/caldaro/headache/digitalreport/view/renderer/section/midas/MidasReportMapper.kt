/*
 * Turns a domain MidasReport into the view-model Report that the section renders. That Report
 * holds a date range text, a grade icon, grade and disability texts, and the list of components.
 * The texts stay TextResource values and are resolved later with a context by MidasItemRenderer.
 * The three grade mappings are exhaustive when expressions over MidasReport.Grade with no else
 * branch, so adding a grade requires updating each of them.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.midas

import androidx.annotation.DrawableRes

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.digitalreport.domain.model.MidasReport

object MidasReportMapper: TextResourceCreator {

    fun toViewModel(report: MidasReport): MidasReportViewModel.Report {
        return MidasReportViewModel.Report(
            dateRangeStringResource = toDateRangeTextResource(report),
            iconResId = toIconResource(report),
            gradeStringResource = toGradeStringResource(report),
            disabilityStringResource = toDisabilityStringResource(report),
            components = toComponents(report)
        )
    }

    private fun toComponents(report: MidasReport): List<MidasReportViewModel.Report.Component> {
        // Each component is copied field for field, keeping its order. An empty component list
        // gives an empty list, and then only the header row is shown.
        return report.components.map {
            MidasReportViewModel.Report.Component(
                days = it.days,
                definition = it.definition,
                iconUrl = it.iconUrl
            )
        }
    }

    private fun toDateRangeTextResource(report: MidasReport): TextResource {
        // Both dates use the short pattern, and their texts fill the range string's arguments in
        // from, to order.
        val fromDateText = DateFormatHelper.format(report.from, DateFormatHelper.Pattern.Short)
        val toDateText = DateFormatHelper.format(report.to, DateFormatHelper.Pattern.Short)
        return R.string.digital_report_midas_date_range.toResource(fromDateText, toDateText)
    }

    @DrawableRes
    private fun toIconResource(report: MidasReport): Int {
        return when(report.grade) {
            // The grades map in order to drawables 1 to 4, so None still gets the first icon
            // rather than none.
            MidasReport.Grade.None -> R.drawable.midas_grade_1
            MidasReport.Grade.Mild -> R.drawable.midas_grade_2
            MidasReport.Grade.Moderate -> R.drawable.midas_grade_3
            MidasReport.Grade.Severe -> R.drawable.midas_grade_4
        }
    }

    private fun toGradeStringResource(report: MidasReport): TextResource {
        return when(report.grade) {
            // One template is filled with a literal Roman numeral: None gives "I" and Severe gives
            // "IV". The numeral is not localized.
            MidasReport.Grade.None -> R.string.digital_report_midas_grade_text.toResource("I")
            MidasReport.Grade.Mild -> R.string.digital_report_midas_grade_text.toResource("II")
            MidasReport.Grade.Moderate -> R.string.digital_report_midas_grade_text.toResource("III")
            MidasReport.Grade.Severe -> R.string.digital_report_midas_grade_text.toResource("IV")
        }
    }

    private fun toDisabilityStringResource(report: MidasReport): TextResource {
        return when(report.grade) {
            // Each grade picks its own fixed string with no arguments, using the toResource
            // property rather than the call that takes arguments.
            MidasReport.Grade.None -> R.string.digital_report_midas_no_disability.toResource
            MidasReport.Grade.Mild -> R.string.digital_report_midas_mild_disability.toResource
            MidasReport.Grade.Moderate -> R.string.digital_report_midas_moderate_disability.toResource
            MidasReport.Grade.Severe -> R.string.digital_report_midas_severe_disability.toResource
        }
    }

}
