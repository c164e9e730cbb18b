/*
 * Formats a LocalDate with a pattern read from a string resource through the given context. A new
 * SimpleDateFormat with the default locale is built on every call.
 */
package com.caldaro.headache.common.view.date

import android.content.Context

import com.caldaro.headache.R

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.LocalDate

object LocalizedDateFormatHelper {
    enum class Format {
        SHORT_WITHOUT_YEAR
    }
    fun format(context: Context, date: LocalDate, format: Format): String = SimpleDateFormat(
        context.getString(format.getDateFormatResource()),
        Locale.getDefault()
    ).format(date.toDate())

    /**
     * The exhaustive when means any new Format constant needs its own resource branch here.
     */
    private fun Format.getDateFormatResource(): Int = when (this) {
        Format.SHORT_WITHOUT_YEAR -> R.string.date_format_short_without_year
    }
}
