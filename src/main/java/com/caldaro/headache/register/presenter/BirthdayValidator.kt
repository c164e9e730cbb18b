/*
 * Checks a birthday entered as a day string, a MonthOfYear and a year string, for both the
 * registration and the profile birth date view models. Both extension functions read the three
 * fields and pass them to one private check, which returns null when the date is acceptable. The
 * check runs in stages: missing parts, then range checks on each part, then building a Joda
 * LocalDate, then a comparison with today. Any failure before the last stage gives Invalid, and
 * only a real date after today gives InTheFuture.
 */
package com.caldaro.headache.register.presenter

import com.caldaro.headache.common.time.getCurrentYear
import com.caldaro.headache.profile.view.UpdateBirthDateViewModel
import com.caldaro.headache.register.view.MonthOfYear
import com.caldaro.headache.register.view.RegisterBirthdayViewModel
import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDate

internal interface BirthdayValidator {
  enum class Error {
    Invalid,
    InTheFuture
  }

  fun UpdateBirthDateViewModel.getBirthdayError(): Error? =
    isThereAnyErrorOnBirthday(
      birthdayDay = birthdayDay.get(),
      birthdayMonth = birthdayMonth.get(),
      birthdayYear = birthdayYear.get()
    )

  fun RegisterBirthdayViewModel.getBirthdayError(): Error? =
    isThereAnyErrorOnBirthday(
      birthdayDay = birthdayDay.get(),
      birthdayMonth = birthdayMonth.get(),
      birthdayYear = birthdayYear.get()
    )

  private fun isThereAnyErrorOnBirthday(
    birthdayDay: String?,
    birthdayMonth: MonthOfYear?,
    birthdayYear: String?
  ): Error? {
    birthdayDay ?: return Error.Invalid
    birthdayMonth ?: return Error.Invalid
    birthdayYear ?: return Error.Invalid

    // Days are only bounded to 1..31 here, and the limit for each month is left to toDate.
    if (!isValidDay(birthdayDay) ||
      !isValidMonth(birthdayMonth) ||
      !isValidYear(birthdayYear)
    ) {
      return Error.Invalid
    }

    // Fields that pass the range checks can still form no real date, such as day "31" in April or
    // day "29" of February in a non-leap year, and LocalDate then throws, which gives Invalid.
    val date = toDate(birthdayDay, birthdayMonth, birthdayYear) ?: return Error.Invalid

    return when {
      // Today is not in the future, so a birthday equal to today's date passes.
      date > LocalDate.now() -> Error.InTheFuture
      else -> null
    }
  }

  private fun isValidDay(day: String): Boolean =
    try {
      // A blank or non-numeric string throws NumberFormatException and counts as invalid; "-3"
      // parses but falls outside the range.
      val dayInt = Integer.parseInt(day)
      dayInt in MIN_DAY_OF_MONTH_POSSIBLE..MAX_DAY_OF_MONTH_POSSIBLE
    } catch (e: NumberFormatException) {
      false
    }

  /**
   * The MONTH entry is rejected, so only the other entries can pass.
   */
  private fun isValidMonth(month: MonthOfYear): Boolean =
    month != MonthOfYear.MONTH

  private fun isValidYear(year: String): Boolean =
    try {
      val yearInt = Integer.parseInt(year)
      // The comparison is strict: with current year Y, Y - 200 is rejected and Y - 199 passes.
      yearInt > getCurrentYear() - LONGEST_AGE_POSSIBLE
    } catch (e: NumberFormatException) {
      false
    }

  private fun toDate(day: String, month: MonthOfYear, year: String): LocalDate? =
    try {
      LocalDate(
        Integer.parseInt(year),
        month.ordinal + 1,
        Integer.parseInt(day)
      )
    } catch (e: NumberFormatException) {
      null
    } catch (e: IllegalFieldValueException) {
      null
    }

  companion object {

    private const val MIN_DAY_OF_MONTH_POSSIBLE =
      1

    private const val MAX_DAY_OF_MONTH_POSSIBLE =
      31

    private const val LONGEST_AGE_POSSIBLE =
      200
  }
}
