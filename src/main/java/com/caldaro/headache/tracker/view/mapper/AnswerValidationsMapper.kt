/*
 * Checks a selected time against optional minimum and maximum limit strings parsed with the
 * Iso8601 pattern, either to build an error message or to return the bound it should be moved to.
 * Both entry points parse and compare the same way and test the minimum first, so a time outside
 * both bounds reports or returns the minimum.
 */
package com.caldaro.headache.tracker.view.mapper

import android.content.Context
import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.tracker.domain.model.AnswerRangeLimits
import com.caldaro.headache.tracker.domain.model.AnswerValidationType
import org.joda.time.DateTime

object AnswerValidationsMapper {
  fun toErrorMessage(context: Context, limits: AnswerRangeLimits?, answerType: AnswerValidationType): String {
    return when (answerType) {
      is AnswerValidationType.Time -> timeError(context, limits, answerType.answer)
    }
  }

  private fun timeError(context: Context, limits: AnswerRangeLimits?, selectedTime: DateTime): String {
    // A null limits object or a null bound leaves that bound null, and a null bound is never
    // checked.
    val minTime = limits?.min?.let { DateTimeMapper.toDateOrNull(it, DateTimeMapper.Pattern.Iso8601) }
    val maxTime = limits?.max?.let { DateTimeMapper.toDateOrNull(it, DateTimeMapper.Pattern.Iso8601) }
    // Bounds are inclusive, since an equal time is neither after nor before; the generic message
    // comes back whenever neither bound is violated.
    return when {
      minTime != null && minTime.isAfter(selectedTime) -> context.getString(R.string.headache_question_min_date_error, DateTimeMapper.toString(minTime, DateTimeMapper.Pattern.HourAndMinute))
      maxTime != null && maxTime.isBefore(selectedTime) -> context.getString(R.string.headache_question_max_date_error, DateTimeMapper.toString(maxTime, DateTimeMapper.Pattern.HourAndMinute))
      else -> context.getString(R.string.headache_question_generic_date_error)
    }
  }

  fun getValidTime(limits: AnswerRangeLimits?, selectedTime: DateTime): DateTime? {
    val minTime = limits?.min?.let { DateTimeMapper.toDateOrNull(it, DateTimeMapper.Pattern.Iso8601) }
    val maxTime = limits?.max?.let { DateTimeMapper.toDateOrNull(it, DateTimeMapper.Pattern.Iso8601) }
    return when {
      // Returns the violated bound itself, e.g. a minimum of 09:00 and a selection of 08:30 give
      // 09:00; null means no change is needed.
      minTime != null && minTime.isAfter(selectedTime) -> minTime
      maxTime != null && maxTime.isBefore(selectedTime) -> maxTime
      else -> null
    }
  }
}
