/*
 * Converts the raw MIDAS response into the domain MidasReport. Dates are parsed with the no-dash
 * short pattern, the numeric grade becomes an enum value, and each component's icon name becomes a
 * full URL under the base URL.
 */
package com.caldaro.headache.digitalreport.data.api

import android.util.Log
import com.caldaro.headache.common.api.mapper.DateMapper.Pattern
import com.caldaro.headache.common.api.mapper.DateMapper.toDate
import com.caldaro.headache.digitalreport.domain.model.MidasReport

internal object MidasReportApiClientMapper {
    /**
     * Server grade codes 1 through 4 map in order to None, Mild, Moderate and Severe.
     */
    private const val MIDAS_REPORT_GRADE_NONE = 1
    private const val MIDAS_REPORT_GRADE_MILD = 2
    private const val MIDAS_REPORT_GRADE_MODERATE = 3
    private const val MIDAS_REPORT_GRADE_SEVERE = 4

    fun MidasReportResponse.toMidasReport(baseUrl: String): MidasReport =
        MidasReport(
            from = from.toDate(Pattern.ShortNoDash),
            to = to.toDate(Pattern.ShortNoDash),
            grade = toMidasGrade(),
            components = components.map { it.toComponent(baseUrl) }
        )

    private fun MidasReportResponse.toMidasGrade(): MidasReport.Grade = when (grade) {
        MIDAS_REPORT_GRADE_NONE -> MidasReport.Grade.None
        MIDAS_REPORT_GRADE_MILD -> MidasReport.Grade.Mild
        MIDAS_REPORT_GRADE_MODERATE -> MidasReport.Grade.Moderate
        MIDAS_REPORT_GRADE_SEVERE -> MidasReport.Grade.Severe
        else -> {
            // Unrecognized codes are logged and fall back to None instead of failing the whole
            // mapping.
            Log.w("MidasReportApi", "Unknown MIDAS midas_grade response: $grade")

            MidasReport.Grade.None
        }
    }

    /**
     * baseUrl is concatenated as-is, so it needs its trailing slash; icon "sun" yields
     * "<baseUrl>icons/2x/sun.png".
     */
    private fun MidasReportResponse.Component.toComponent(
        baseUrl: String
    ) = MidasReport.Component(days, definition, "${baseUrl}icons/2x/$icon.png", rate)
}
