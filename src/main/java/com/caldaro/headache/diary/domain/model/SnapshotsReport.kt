/*
 * Holds a snapshot report: a summary over a date range, a per-day breakdown and a MIDAS grade per
 * month key. All derived counts are computed once, when the object is built. Headache and migraine
 * day counts come from the summary, while menstruation counts are tallied from byDate.
 */
package com.caldaro.headache.diary.domain.model

import org.joda.time.LocalDate

data class SnapshotsReport(
    val summary: Summary,
    val byDate: Map<LocalDate, DayReport>,
    val midasGradesByMonth: Map<LocalDate, MidasGrade>
) {

    val numberOfDaysWithMenstruation: Int = byDate.values
            .count { it.isPartOfMenstrualCycle }

    /**
     * Taken from the summary rather than counted from byDate, so it does not depend on which days
     * byDate contains.
     */
    val numberOfDaysWithHeadaches: Int = summary.headache.numberOfDays
    val numberOfDaysWithMigraine: Int = summary.migraine.numberOfDays

    /**
     * Pain has exactly three cases, so this count plus the migraine and no-pain menstruation
     * counts equals numberOfDaysWithMenstruation. For example, 5 menstrual days could split as 2
     * headache, 1 migraine and 2 none.
     */
    val numberOfDaysWithMenstruationAndHeadache: Int = byDate.values
        .count { it.isPartOfMenstrualCycle && it.painReport == DayReport.Pain.Headache }

    val numberOfDaysWithMenstruationAndMigraine: Int = byDate.values
        .count { it.isPartOfMenstrualCycle && it.painReport == DayReport.Pain.Migraine }

    val numberOfDaysWithMenstruationButWithoutHeadacheOrMigraine: Int = byDate.values
        .count { it.isPartOfMenstrualCycle && it.painReport == DayReport.Pain.None }

    data class Summary(
        val from: LocalDate,
        val to: LocalDate,
        val global: Global,
        val headache: Headache,
        val migraine: Migraine,
        val disability: Disability
    ) {
        data class Global(
            val numberOfTrackedDays: Int,
            val numberOfNonTrackedDays: Int,
            val numberOfDaysWithPain: Int,
            val numberOfDaysWithNoPain: Int,
        )
        data class Headache(
            val numberOfDays: Int,
            val mostRepeatedSeverity: Severity,
            val averageDurationInSeconds: Long
        )
        data class Migraine(
            val numberOfDays: Int,
            val numberOfEvents: Int,
            val mostRepeatedSeverity: Severity,
            val averageDurationInSeconds: Long
        )
        data class Disability(
            val numberOfFullDaysLost: Int,
            val numberOfHalfDaysLost: Int,
        )
    }

    data class DayReport(
        val severity: Severity,
        val painReport: Pain,
        val disabilityReport: Disability,
        val isPartOfMenstrualCycle: Boolean
    ) {
        sealed class Pain {
            object None : Pain()
            object Headache : Pain()
            object Migraine : Pain()
        }

        sealed class Disability {
            object None : Disability()
            object HalfDayLost: Disability()
            object FullDayLost: Disability()
        }
    }

    /**
     * Used both for the summary's most repeated severities and for each day's severity.
     */
    enum class Severity {
        NONE, MILD, MODERATE, SEVERE
    }
    enum class MidasGrade {
        ONE, TWO, THREE, FOUR
    }
}
