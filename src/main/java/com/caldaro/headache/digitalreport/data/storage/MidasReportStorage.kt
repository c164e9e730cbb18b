/*
 * Persists the last fetched MIDAS report in key-value preferences, with one key per field plus the
 * day it was saved. Dates are stored as dash-separated short strings, the grade as a lowercase
 * word and the components as Gson JSON. Reading rebuilds the report only when every key is
 * present. Writing a report also stamps the current day as the last sync day, and clear removes
 * all five keys.
 */
package com.caldaro.headache.digitalreport.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.api.mapper.DateMapper.Pattern
import com.caldaro.headache.common.api.mapper.DateMapper.toDate
import com.caldaro.headache.common.api.mapper.DateMapper.toString
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.digitalreport.domain.model.MidasReport
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.LocalDate

class MidasReportStorage(
    private val preferences: Preferences,
    private val time: Time
) : ClearableStorage {
    // Null when any part of the report has not been stored
    var midasReport: MidasReport?
        get() {
            // An unrecognized stored grade string throws through toGrade rather than returning
            // null.
            return MidasReport(
                from = (preferences[MIDAS_REPORT_FROM] ?: return null).toDate(Pattern.ShortWithDash),
                to = (preferences[MIDAS_REPORT_TO] ?: return null).toDate(Pattern.ShortWithDash),
                grade = (preferences[MIDAS_REPORT_GRADE] ?: return null).toGrade(),
                components = Gson().fromJson<List<MidasReport.Component>>(
                    preferences[MIDAS_REPORT_COMPONENTS] ?: return null,
                    object :
                        TypeToken<List<MidasReport.Component>>() {}.type
                )
            )
        }
        set(value) {
            // Assigning null leaves the existing stored values untouched; it does not clear them.
            if (value == null) return
            preferences[MIDAS_REPORT_FROM] = value.from.toString(Pattern.ShortWithDash)
            preferences[MIDAS_REPORT_TO] = value.to.toString(Pattern.ShortWithDash)
            preferences[MIDAS_REPORT_GRADE] = toString(value.grade)
            preferences[MIDAS_REPORT_COMPONENTS] = Gson().toJson(value.components)
            // Recorded on every non-null write, so lastSyncDay tracks the most recent save.
            preferences[MIDAS_REPORT_LAST_SYNC_DAY] = time.now.toString(Pattern.ShortWithDash)
        }

    /**
     * Falls back to LocalDate(0L), the day of the epoch instant in the default time zone, when
     * nothing has been saved yet.
     */
    val lastSyncDay: LocalDate
        get() = preferences[MIDAS_REPORT_LAST_SYNC_DAY]?.toDate(Pattern.ShortWithDash) ?: LocalDate(0L)

    override fun clear() {
        preferences.remove(MIDAS_REPORT_FROM)
        preferences.remove(MIDAS_REPORT_TO)
        preferences.remove(MIDAS_REPORT_GRADE)
        preferences.remove(MIDAS_REPORT_COMPONENTS)
        preferences.remove(MIDAS_REPORT_LAST_SYNC_DAY)
    }

    private fun String.toGrade(): MidasReport.Grade {
        return when (this) {
            "none" -> MidasReport.Grade.None
            "mild" -> MidasReport.Grade.Mild
            "moderate" -> MidasReport.Grade.Moderate
            "severe" -> MidasReport.Grade.Severe
            else -> error("Unknown MIDAS grade stored: $this")
        }
    }

    /**
     * Inverse of toGrade; the two mappings must stay in step, or stored reports will stop loading.
     */
    private fun toString(grade: MidasReport.Grade): String =
        when (grade) {
            MidasReport.Grade.None -> "none"
            MidasReport.Grade.Mild -> "mild"
            MidasReport.Grade.Moderate -> "moderate"
            MidasReport.Grade.Severe -> "severe"
        }

    companion object {
        /**
         * Preference keys; renaming one orphans any data saved under the old name.
         */
        private const val MIDAS_REPORT_FROM = "Midas report from"
        private const val MIDAS_REPORT_TO = "Midas report to"
        private const val MIDAS_REPORT_GRADE = "Midas report grade"
        private const val MIDAS_REPORT_COMPONENTS = "Midas report components"
        private const val MIDAS_REPORT_LAST_SYNC_DAY = "Midas report last sync day"
    }
}
