/*
 * Converts between Joda LocalDate values and strings through a fixed set of patterns, and turns
 * epoch seconds into dates. Each call builds its formatter from the pattern text, and printing
 * capitalizes the first letter. The lenient parser returns null on empty or malformed input,
 * logging only the malformed case.
 */
package com.caldaro.headache.common.api.mapper

import com.caldaro.headache.common.NonFatalErrorTracker
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

object DateMapper {
    private const val MILLIS_IN_SEC = 1000

    /**
     * Date format patterns used for parsing and printing dates.
     */
    sealed class Pattern private constructor(internal val value: String) {
        object NoDayNoDash: Pattern("yyyyMM")
        object ShortNoDash: Pattern("yyyyMMdd")
        object ShortWithDash: Pattern("yyyy-MM-dd")
        object Long: Pattern("E MMMM dd, yyyy")
        object LongWithoutDay: Pattern("MMMM dd, yyyy")
        object PeriodRange: Pattern("MMM dd")
        object Iso8601: Pattern("yyyy-MM-dd'T'HH:mm:ssZ")
    }

    fun toString(date: LocalDate, pattern: Pattern): String {
        val formatter = DateTimeFormat.forPattern(pattern.value)
        // Capitalizes the first character, so names a locale prints in lowercase start uppercase.
        return formatter.print(date).capitalize()
    }

    fun toDate(date: String, pattern: Pattern): LocalDate {
        val formatter = DateTimeFormat.forPattern(pattern.value)
        return LocalDate.parse(date, formatter)
    }

    /**
     * The JvmName stops this extension from clashing on the JVM with the two-argument toDate of
     * the same signature.
     */
    @JvmName("toDateOf")
    fun String.toDate(pattern: Pattern): LocalDate = toDate(this, pattern)

    @JvmName("toStringOf")
    fun LocalDate.toString(pattern: Pattern): String = toString(this, pattern)

    fun toDateOrNull(date: String, pattern: Pattern): LocalDate? {
        return when (date.isEmpty()) {
            true -> null
            false -> {
                try {
                    val formatter = DateTimeFormat.forPattern(pattern.value)
                    LocalDate.parse(date, formatter)
                } catch (e: IllegalArgumentException) {
                    NonFatalErrorTracker.log(e)
                    null
                }
            }
        }
    }

    fun toDate(instant: Long): LocalDate {
        // Input is in seconds; for example 86400 becomes 86,400,000 ms, read in the default time
        // zone.
        return LocalDate(instant * MILLIS_IN_SEC)
    }
}
