/*
 * Formats and parses Joda DateTime values through prebuilt formatters shared by every call; the
 * lenient parser returns null on malformed input without logging.
 */
package com.caldaro.headache.common.api.mapper

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

object DateTimeMapper {

    enum class Timezone {
        LOCAL, UTC
    }

    sealed class Pattern private constructor(internal val formatter: DateTimeFormatter) {
        /**
         * A parsing-only formatter that accepts the wider ISO forms, so it suits toDate but cannot
         * print.
         */
        object Iso8601WithPlusSign: Pattern(ISODateTimeFormat.dateTimeParser())
        object Iso8601: Pattern(ISODateTimeFormat.dateTimeNoMillis())
        object HourAndMinute: Pattern(DateTimeFormat.forPattern("HH:mm"))
        object ShortWithTime: Pattern(DateTimeFormat.forPattern("MMM dd, HH:mm"))
    }

    fun toString(date: DateTime, pattern: Pattern): String {
        return pattern.formatter.print(date)
    }

    fun toDate(date: String, pattern: Pattern): DateTime {
        return DateTime.parse(date, pattern.formatter)
    }

    fun toDateOrNull(date: String, pattern: Pattern): DateTime? {
        return try {
            DateTime.parse(date, pattern.formatter)
        } catch (e: IllegalArgumentException) {
            // Unlike DateMapper, empty strings also land here as a parse failure.
            null
        }
    }
}
