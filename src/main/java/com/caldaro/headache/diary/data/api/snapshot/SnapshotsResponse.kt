/*
 * Models a JSON response describing a reporting period, summary counts and durations, per-key day
 * records and per-key integer grades, with Gson mapping each snake_case JSON key through its
 * SerializedName annotation. The nested types hold no logic; consumers read the fields directly
 * after Gson fills them.
 */
package com.caldaro.headache.diary.data.api.snapshot

import com.google.gson.annotations.SerializedName

/**
 * Both maps are keyed by whatever strings the JSON object keys hold, so an absent entry simply has
 * no key rather than a null value.
 */
data class SnapshotsResponse(
    @SerializedName("period")
    val period: Period,
    @SerializedName("summary")
    val summary: Summary,
    @SerializedName("trackings")
    val trackings: Map<String, DayTracking>,
    @SerializedName("midas_grades")
    val midasGrades: Map<String, Int>
) {
    /**
     * The bounds stay as raw strings and are not parsed here, so callers must interpret their
     * format.
     */
    data class Period(
        @SerializedName("days")
        val numberOfDays: Int,
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String
    )

    /**
     * Property names differ from the JSON keys, for example numberOfDaysWithPain reads
     * total_headache_days, so changing an annotation string changes which field is read.
     */
    data class Summary(
        @SerializedName("tracked_days")
        val numberOfTrackedDays: Int,
        @SerializedName("untracked_days")
        val numberOfNonTrackedDays: Int,
        @SerializedName("pain_free_days")
        val numberOfDaysWithNoPain: Int,
        @SerializedName("total_headache_days")
        val numberOfDaysWithPain: Int,
        @SerializedName("headache_days")
        val numberOfDaysWithHeadache: Int,
        @SerializedName("migraine_days")
        val numberOfDaysWithMigraine: Int,
        @SerializedName("migraine_events")
        val numberOfMigraineEvents: Int,
        @SerializedName("half_days_lost")
        val numberOfHalfDaysLost: Int,
        @SerializedName("full_days_lost")
        val numberOfFullDaysLost: Int,
        @SerializedName("usual_headache_intensity")
        val usualHeadacheSeverity: String,
        @SerializedName("usual_migraine_intensity")
        val usualMigraineSeverity: String,
        @SerializedName("avg_headache_duration")
        val averageHeadacheDuration: Double,
        @SerializedName("avg_migraine_duration")
        val averageMigraineDuration: Double
    )

    /**
     * Only howMuchDayWasLost and severity are declared nullable, so Kotlin callers get null checks
     * for just those two fields.
     */
    data class DayTracking(
        @SerializedName("acute_medication")
        val acuteMedications: List<String>,
        @SerializedName("daily_medication")
        val dailyMedication: List<String>,
        @SerializedName("duration")
        val durationTimestamp: Double,
        @SerializedName("headache")
        val headache: String,
        @SerializedName("lost")
        val howMuchDayWasLost: String?,
        @SerializedName("menstrual_cycle")
        val isInMenstrualCycle: Boolean,
        @SerializedName("intensity")
        val severity: String?,
        @SerializedName("start_time")
        val startTimestamp: String
    )
}
