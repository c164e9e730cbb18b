/*
 * Builds the rows of a screen that compares two SnapshotsReport periods, reading only each
 * report's summary. Seven rows come out in a fixed order: tracked days, then days, severity and
 * duration for headache and then for migraine. Headache and migraine rows go through three shared
 * builders (days, severity, duration), so they differ only in the summary fields, strings, title
 * colour and TrendType passed in. Every difference is the second period minus the first, while
 * each trend icon comes from comparing the first period with the second. All text is returned as
 * TextResource via TextResourceCreator.
 */
package com.caldaro.headache.digitalreport.presenter.comparison

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.time.DurationMapper.SECONDS_IN_ONE_HOUR
import com.caldaro.headache.common.time.DurationMapper.SECONDS_IN_ONE_MINUTE
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.digitalreport.view.comparison.ComparisonDetailViewModel

object DigitalReportComparisonDetailMapper : TextResourceCreator {

    /**
     * Chooses only which set of trend icons toTrendDrawableRes uses; the unchanged icon is the
     * same for all three.
     */
    private enum class TrendType { General, Headache, Migraine }

    /**
     * Callers get the rows in this list's order; the first report always fills the first-period
     * column and the second report fills the second.
     */
    fun toDetailItems(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): List<ComparisonDetailViewModel.Item> {
        return listOf(
            toTrackedDaysItem(firstReport, secondReport),
            toHeadacheDaysItem(firstReport, secondReport),
            toHeadacheSeverityItem(firstReport, secondReport),
            toHeadacheDurationItem(firstReport, secondReport),
            toMigraineDaysItem(firstReport, secondReport),
            toMigraineSeverityItem(firstReport, secondReport),
            toMigraineDurationItem(firstReport, secondReport)
        )
    }

    /**
     * Builds the only row whose title is white and whose icon uses TrendType.General.
     */
    private fun toTrackedDaysItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        val firstTrackedDays = firstReport.summary.global.numberOfTrackedDays
        val secondTrackedDays = secondReport.summary.global.numberOfTrackedDays
        // The total is tracked plus non-tracked days, so 20 tracked and 10 non-tracked shows as
        // "20 / 30"; the difference and the trend below use tracked days alone.
        val firstTotalDays = firstTrackedDays + firstReport.summary.global.numberOfNonTrackedDays
        val secondTotalDays = secondTrackedDays + secondReport.summary.global.numberOfNonTrackedDays
        return ComparisonDetailViewModel.Item(
            R.string.digital_report_comparison_detail_title_tracked_days.toResource,
            R.color.white,
            "$firstTrackedDays / $firstTotalDays".toResource,
            "$secondTrackedDays / $secondTotalDays".toResource,
            toDaysDiff(firstTrackedDays, secondTrackedDays),
            toTrendDrawableRes(firstTrackedDays.compareTo(secondTrackedDays), TrendType.General)
        )
    }

    /**
     * The headache builders all pass lavender_pink and TrendType.Headache; the migraine builders
     * further down mirror them with light_eggplant and TrendType.Migraine.
     */
    private fun toHeadacheDaysItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        return toDaysItem(
            firstPeriodDays = firstReport.summary.headache.numberOfDays,
            secondPeriodDays = secondReport.summary.headache.numberOfDays,
            textRes = R.string.digital_report_comparison_detail_title_headache_days,
            textColorRes = R.color.lavender_pink,
            trendType = TrendType.Headache
        )
    }

    private fun toHeadacheSeverityItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        return toSeverityItem(
            firstPeriodSeverity = firstReport.summary.headache.mostRepeatedSeverity,
            secondPeriodSeverity = secondReport.summary.headache.mostRepeatedSeverity,
            textRes = R.string.digital_report_comparison_detail_title_headache_severity,
            textColorRes = R.color.lavender_pink,
            trendType = TrendType.Headache
        )
    }

    private fun toHeadacheDurationItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        return toDurationItem(
            firstPeriodDuration = firstReport.summary.headache.averageDurationInSeconds,
            secondPeriodDuration = secondReport.summary.headache.averageDurationInSeconds,
            textRes = R.string.digital_report_comparison_detail_title_headache_duration,
            textColorRes = R.color.lavender_pink,
            trendType = TrendType.Headache
        )
    }

    private fun toMigraineDaysItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        return toDaysItem(
            firstPeriodDays = firstReport.summary.migraine.numberOfDays,
            secondPeriodDays = secondReport.summary.migraine.numberOfDays,
            textRes = R.string.digital_report_comparison_detail_title_migraine_days,
            textColorRes = R.color.light_eggplant,
            trendType = TrendType.Migraine
        )
    }

    private fun toMigraineSeverityItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        return toSeverityItem(
            firstPeriodSeverity = firstReport.summary.migraine.mostRepeatedSeverity,
            secondPeriodSeverity = secondReport.summary.migraine.mostRepeatedSeverity,
            textRes = R.string.digital_report_comparison_detail_title_migraine_severity,
            textColorRes = R.color.light_eggplant,
            trendType = TrendType.Migraine
        )
    }

    private fun toMigraineDurationItem(
        firstReport: SnapshotsReport,
        secondReport: SnapshotsReport
    ): ComparisonDetailViewModel.Item {
        return toDurationItem(
            firstPeriodDuration = firstReport.summary.migraine.averageDurationInSeconds,
            secondPeriodDuration = secondReport.summary.migraine.averageDurationInSeconds,
            textRes = R.string.digital_report_comparison_detail_title_migraine_duration,
            textColorRes = R.color.light_eggplant,
            trendType = TrendType.Migraine
        )
    }

    /**
     * Both period texts and the difference text use the same tracked_days string, with the count
     * or the signed difference as its argument.
     */
    private fun toDaysItem(
        firstPeriodDays: Int,
        secondPeriodDays: Int,
        textRes: Int,
        textColorRes: Int,
        trendType: TrendType
    ): ComparisonDetailViewModel.Item {
        return ComparisonDetailViewModel.Item(
            title = textRes.toResource,
            titleColor = textColorRes,
            firstPeriodText = R.string.digital_report_comparison_detail_tracked_days.toResource(
                firstPeriodDays.toString()
            ),
            secondPeriodText = R.string.digital_report_comparison_detail_tracked_days.toResource(
                secondPeriodDays.toString()
            ),
            differenceText = toDaysDiff(firstPeriodDays, secondPeriodDays),
            trendDrawableRes = toTrendDrawableRes(
                comparison = firstPeriodDays.compareTo(secondPeriodDays),
                trendType = trendType
            )
        )
    }

    /**
     * The enum compareTo follows declaration order, and toSeverityDiffText uses the same ordinal
     * difference, so the icon and the wording always agree.
     */
    private fun toSeverityItem(
        firstPeriodSeverity: SnapshotsReport.Severity,
        secondPeriodSeverity: SnapshotsReport.Severity,
        textRes: Int,
        textColorRes: Int,
        trendType: TrendType
    ): ComparisonDetailViewModel.Item {
        return ComparisonDetailViewModel.Item(
            title = textRes.toResource,
            titleColor = textColorRes,
            firstPeriodText = toSeverityText(firstPeriodSeverity),
            secondPeriodText = toSeverityText(secondPeriodSeverity),
            differenceText = toSeverityDiffText(firstPeriodSeverity, secondPeriodSeverity),
            trendDrawableRes = toTrendDrawableRes(
                comparison = firstPeriodSeverity.compareTo(secondPeriodSeverity),
                trendType = trendType
            )
        )
    }

    private fun toDurationItem(
        firstPeriodDuration: Long,
        secondPeriodDuration: Long,
        textRes: Int,
        textColorRes: Int,
        trendType: TrendType
    ): ComparisonDetailViewModel.Item {
        return ComparisonDetailViewModel.Item(
            title = textRes.toResource,
            titleColor = textColorRes,
            firstPeriodText = toDurationText(firstPeriodDuration),
            secondPeriodText = toDurationText(secondPeriodDuration),
            differenceText = toDurationDiffText(firstPeriodDuration, secondPeriodDuration),
            trendDrawableRes = toTrendDrawableRes(
                comparison = when {
                    // This spells out the same negative, zero or positive sign that compareTo
                    // gives for the day and severity rows.
                    firstPeriodDuration < secondPeriodDuration -> -1
                    firstPeriodDuration == secondPeriodDuration -> 0
                    else -> 1
                },
                trendType = trendType
            )
        )
    }

    /**
     * For example, 8 days then 5 days gives "-3", and 5 then 8 gives "+3". Equal counts reach the
     * else branch and show "+0".
     */
    private fun toDaysDiff(
        firstPeriodDays: Int,
        secondPeriodDays: Int
    ): TextResource {
        val diffDays = secondPeriodDays - firstPeriodDays
        return if (diffDays < 0) {
            R.string.digital_report_comparison_detail_tracked_days.toResource(diffDays.toString())
        } else {
            R.string.digital_report_comparison_detail_tracked_days.toResource("+$diffDays")
        }
    }

    /**
     * A negative comparison (first period smaller) picks the down icon, zero picks the shared
     * unchanged icon, and a positive comparison picks the up icon. The TrendType only selects the
     * colour variant.
     */
    private fun toTrendDrawableRes(
        comparison: Int,
        trendType: TrendType
    ): Int {
        return when (trendType) {
            TrendType.General -> {
                when {
                    comparison < 0 -> R.drawable.digital_report_comparison_ico_trend_down_blue
                    comparison == 0 -> R.drawable.ico_unchanged_trend
                    else -> R.drawable.digital_report_comparison_ico_trend_up_blue
                }
            }

            TrendType.Headache -> {
                when {
                    comparison < 0 -> R.drawable.digital_report_comparison_ico_trend_down_pink
                    comparison == 0 -> R.drawable.ico_unchanged_trend
                    else -> R.drawable.digital_report_comparison_ico_trend_up_pink
                }
            }

            TrendType.Migraine -> {
                when {
                    comparison < 0 -> R.drawable.digital_report_comparison_ico_trend_down_dark
                    comparison == 0 -> R.drawable.ico_unchanged_trend
                    else -> R.drawable.digital_report_comparison_ico_trend_up_dark
                }
            }
        }
    }

    /**
     * Because this when is used as an expression over an enum, Kotlin requires it to cover every
     * constant. Adding a Severity value will fail to compile until it gets a string here.
     */
    private fun toSeverityText(
        severity: SnapshotsReport.Severity
    ): TextResource {
        return when (severity) {
            SnapshotsReport.Severity.NONE -> R.string.digital_report_summary_severity_none.toResource
            SnapshotsReport.Severity.MILD -> R.string.digital_report_summary_severity_mild.toResource
            SnapshotsReport.Severity.MODERATE -> R.string.digital_report_summary_severity_moderate.toResource
            SnapshotsReport.Severity.SEVERE -> R.string.digital_report_summary_severity_severe.toResource
        }
    }

    /**
     * A negative ordinal difference means the second period's severity comes later in declaration
     * order, so the text says "higher"; a positive difference says "lower".
     */
    private fun toSeverityDiffText(
        firstSeverity: SnapshotsReport.Severity,
        secondSeverity: SnapshotsReport.Severity
    ): TextResource {
        return if (firstSeverity.ordinal - secondSeverity.ordinal < 0) {
            R.string.digital_report_comparison_detail_higher_severity.toResource
        } else if (firstSeverity.ordinal - secondSeverity.ordinal == 0) {
            R.string.digital_report_comparison_detail_same_severity.toResource
        } else {
            R.string.digital_report_comparison_detail_lower_severity.toResource
        }
    }

    private fun toDurationText(
        durationInSeconds: Long
    ): TextResource {
        // Hours are whole SECONDS_IN_ONE_HOUR units, minutes are whole SECONDS_IN_ONE_MINUTE units
        // of the remainder, and leftover seconds are dropped. With a 3600-second hour, 5430
        // seconds shows as "1:30h".
        val hours = (durationInSeconds / SECONDS_IN_ONE_HOUR).toInt()
        val minutes = (durationInSeconds % SECONDS_IN_ONE_HOUR / SECONDS_IN_ONE_MINUTE).toInt()
        val text = String.format("%d:%02dh", hours, minutes)
        return text.toResource
    }

    private fun toDurationDiffText(
        firstDurationInSeconds: Long,
        secondDurationInSeconds: Long
    ): TextResource {
        // The diff is second minus first, the same as toDaysDiff.
        val diffDurationInSeconds = secondDurationInSeconds - firstDurationInSeconds
        // Long division truncates toward zero, so a drop of under an hour gives 0 hours here; that
        // is why the sign is kept apart rather than read from hours.
        val hours = (diffDurationInSeconds / SECONDS_IN_ONE_HOUR).toInt()
        // The sign is printed separately, so minutes are always shown unsigned
        val minutes = Math.abs((diffDurationInSeconds % SECONDS_IN_ONE_HOUR / SECONDS_IN_ONE_MINUTE).toInt())
        // For example, 7200 then 5400 seconds gives a difference of -1800, which is 0 hours and
        // -30 minutes. That is printed as "-0:30h", and the minus survives only through this
        // symbol.
        val signSymbol = if (diffDurationInSeconds < 0) "-" else "+"
        // A zero difference gets fixed text with no sign, so equal durations never print as
        // "+0:00h".
        return if (diffDurationInSeconds == 0L) {
            "00:00h".toResource
        } else {
            // Both parts go in as absolute values, so the sign appears exactly once, in front.
            val text = String.format("%s%d:%02dh", signSymbol, Math.abs(hours), minutes)
            text.toResource
        }
    }

}
