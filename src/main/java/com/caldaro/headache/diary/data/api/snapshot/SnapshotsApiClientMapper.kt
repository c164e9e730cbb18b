/*
 * Converts a SnapshotsResponse into the domain SnapshotsReport by building three independent
 * parts: a period summary, a per-day report map and a map of midas grades. Date keys are parsed
 * with DateMapper, durations become seconds through DurationMapper, and API string codes become
 * enums through small when-mappers that fall back to a none value instead of failing.
 */
package com.caldaro.headache.diary.data.api.snapshot

import android.util.Log
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.time.DurationMapper
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

object SnapshotsApiClientMapper {

    fun toSnapshotsReport(response: SnapshotsResponse): SnapshotsReport {
        return SnapshotsReport(
                mapSummary(response),
                mapByDate(response),
                mapMidasGrades(response)
        )
    }

    /**
     * Both period bounds use the same dash-free short pattern as the request. Headache and
     * migraine share mapSeverity, so a missing usual severity becomes NONE.
     */
    private fun mapSummary(response: SnapshotsResponse): SnapshotsReport.Summary {
        return SnapshotsReport.Summary(
                from = DateMapper.toDate(response.period.from, DateMapper.Pattern.ShortNoDash),
                to = DateMapper.toDate(response.period.to, DateMapper.Pattern.ShortNoDash),
                global = SnapshotsReport.Summary.Global(
                        numberOfTrackedDays = response.summary.numberOfTrackedDays,
                        numberOfNonTrackedDays = response.summary.numberOfNonTrackedDays,
                        numberOfDaysWithPain = response.summary.numberOfDaysWithPain,
                        numberOfDaysWithNoPain = response.summary.numberOfDaysWithNoPain
                ),
                headache = SnapshotsReport.Summary.Headache(
                        numberOfDays = response.summary.numberOfDaysWithHeadache,
                        mostRepeatedSeverity = mapSeverity(response.summary.usualHeadacheSeverity),
                        averageDurationInSeconds = DurationMapper.toSeconds(response.summary.averageHeadacheDuration)
                ),
                migraine = SnapshotsReport.Summary.Migraine(
                        numberOfDays = response.summary.numberOfDaysWithMigraine,
                        numberOfEvents = response.summary.numberOfMigraineEvents,
                        mostRepeatedSeverity = mapSeverity(response.summary.usualMigraineSeverity),
                        averageDurationInSeconds = DurationMapper.toSeconds(response.summary.averageMigraineDuration)
                ),
                disability = SnapshotsReport.Summary.Disability(
                        numberOfFullDaysLost = response.summary.numberOfFullDaysLost,
                        numberOfHalfDaysLost = response.summary.numberOfHalfDaysLost
                )
        )
    }

    /**
     * Tracking keys are parsed into LocalDate, and if two strings parse to the same date, mapKeys
     * keeps the later entry. Each value maps severity, pain and disability independently.
     */
    private fun mapByDate(response: SnapshotsResponse): Map<LocalDate, SnapshotsReport.DayReport> {
        return response.trackings
                .mapKeys { DateMapper.toDate(it.key, DateMapper.Pattern.ShortNoDash) }
                .mapValues {
                    SnapshotsReport.DayReport(
                            severity = mapSeverity(it.value.severity),
                            painReport = mapPainReport(it.value.headache),
                            disabilityReport = mapDisabilityReport(it.value.howMuchDayWasLost),
                            isPartOfMenstrualCycle = it.value.isInMenstrualCycle
                    )
                }
    }

    private fun mapMidasGrades(response: SnapshotsResponse): Map<LocalDate, SnapshotsReport.MidasGrade> {
        // Keys are parsed with a different, day-less pattern than the daily trackings. For
        // example, an API grade of 2 picks values()[1], the second constant, while 0 or a value
        // above the enum size throws an index exception.
        return response.midasGrades
                .mapKeys { DateMapper.toDate(it.key, DateMapper.Pattern.NoDayNoDash) }
                // Grades from the API are 1-based
                .mapValues { SnapshotsReport.MidasGrade.values()[it.value - 1] }
    }

    /**
     * Null and unrecognised strings both map silently to NONE, unlike the pain and disability
     * mappers, which log unknown values.
     */
    private fun mapSeverity(severity: String?): SnapshotsReport.Severity {
        return when (severity) {
            "pain_intensity_mild" -> SnapshotsReport.Severity.MILD
            "pain_intensity_moderate" -> SnapshotsReport.Severity.MODERATE
            "pain_intensity_severe" -> SnapshotsReport.Severity.SEVERE
            else -> SnapshotsReport.Severity.NONE
        }
    }

    /**
     * The pain code is non-null here. An unexpected value is logged and treated as no pain, so one
     * odd day does not abort the whole report.
     */
    private fun mapPainReport(pain: String): SnapshotsReport.DayReport.Pain = when (pain) {
        "none" -> SnapshotsReport.DayReport.Pain.None
        "headache" -> SnapshotsReport.DayReport.Pain.Headache
        "migraine" -> SnapshotsReport.DayReport.Pain.Migraine
        else -> {
            Log.w("SnapshotsApiClient", "Unknown pain value coming from the API: $pain")
            SnapshotsReport.DayReport.Pain.None
        }
    }

    /**
     * A null disability means no day was lost and is not logged. Only non-null, unrecognised codes
     * produce a warning.
     */
    private fun mapDisabilityReport(disability: String?): SnapshotsReport.DayReport.Disability = when (disability) {
        null -> SnapshotsReport.DayReport.Disability.None
        "full" -> SnapshotsReport.DayReport.Disability.FullDayLost
        "half" -> SnapshotsReport.DayReport.Disability.HalfDayLost
        else -> {
            Log.w("SnapshotsApiClient", "Unknown disability value coming from the API: $disability")
            SnapshotsReport.DayReport.Disability.None
        }
    }
}
