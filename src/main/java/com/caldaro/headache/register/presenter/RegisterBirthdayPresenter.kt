/*
 * Drives the birthday registration step as a lifecycle observer. On create it wires the view model
 * listeners. On resume it refills the fields from stored registration data. On Next it validates
 * through BirthdayValidator: invalid input only sets an error message, while valid input is saved
 * through SetRegisteredBirthday, then the underage flag is set and NEXT_SELECTED is emitted.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredBirthday
import com.caldaro.headache.register.view.MonthOfYear
import com.caldaro.headache.register.view.RegisterBirthdayAction
import com.caldaro.headache.register.view.RegisterBirthdayViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

internal class RegisterBirthdayPresenter(
  private val getUserRegistrationData: GetUserRegistrationData,
  private val setRegisteredBirthday: SetRegisteredBirthday
) : RegisterStepListener,
  BirthdayValidator,
  TextResourceCreator,
  LifecycleObserver {

  val viewModel = RegisterBirthdayViewModel()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    viewModel.setupListeners()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // This runs on every resume, so a stored birthday replaces whatever the fields currently hold.
    val birthday = getUserRegistrationData().birthday

    if (birthday != null) {
      val asLocalDate = LocalDate(birthday)

      viewModel.birthdayDay.set(asLocalDate.dayOfMonth.toString())
      // Joda months are 1-based and the enum index is 0-based, so March (3) selects values()[2].
      viewModel.birthdayMonth.set(MonthOfYear.values()[asLocalDate.monthOfYear - 1])
      viewModel.birthdayYear.set(asLocalDate.year.toString())
    }
  }

  override fun onBackSelected() {
    viewModel.action set RegisterBirthdayAction.BACK_SELECTED
  }

  override fun onNextSelected() {
    val error: BirthdayValidator.Error? = viewModel.getBirthdayError()

    if (error != null) {
      updateError(error)
      return
    }

    // The flag is set before the action so that anything reacting to NEXT_SELECTED already sees
    // the updated isUnderage value.
    setRegisteredBirthday(birthday = birthdayToDate())
    viewModel.isUnderage set isUnderage()
    viewModel.action set RegisterBirthdayAction.NEXT_SELECTED
  }

  private fun birthdayToDate(): Date {
    // The non-null reads and toInt calls rely on onNextSelected calling this only after
    // getBirthdayError returned null.
    val year = viewModel.birthdayYear.getNotNull().toInt()
    val monthOfYear = viewModel.birthdayMonth.getNotNull()!!.ordinal + 1
    val dayOfMonth = viewModel.birthdayDay.getNotNull().toInt()

    return LocalDate(
      year,
      monthOfYear,
      dayOfMonth
    ).toDate()
  }

  private fun isUnderage(): Boolean {
    // Both dates are reduced to their calendar day before counting whole years
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val now = DateTime(sdf.format(LocalDate.now().toDate()))
    val birthday = DateTime(sdf.format(birthdayToDate()))
    // The arguments are (now, birthday), so the count is zero or negative, which is why abs is
    // taken. For example, a person whose 18th birthday is tomorrow gets -17, abs 17 < 18, so they
    // are underage.
    val age = Years.yearsBetween(now, birthday)

    return Math.abs(age.years) < AGE_ADULT
  }

  private fun updateError(error: BirthdayValidator.Error) {
    when (error) {
      BirthdayValidator.Error.Invalid -> {
        viewModel.errorMessage setForced R.string.register_invalid_birthday_error.toResource
      }

      BirthdayValidator.Error.InTheFuture -> {
        viewModel.errorMessage setForced R.string.register_futuristic_birthday_error.toResource
      }
    }
  }

  companion object {
    private const val AGE_ADULT = 18
  }
}
