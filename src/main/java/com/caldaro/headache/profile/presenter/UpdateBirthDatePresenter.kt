/*
 * Drives the birth date edit screen, with UpdateBirthDateViewModel as the state shared by both
 * paths. On resume it loads the current user, splits the stored yyyyMMdd birthday into day, month
 * and year, and writes them into the view model. On next it checks the entered fields, rejects a
 * date that makes the user underage, then sends an UpdateProfileRequest. That request copies the
 * user's other profile fields and carries the reformatted date. Loading, error and success are
 * reported back through forced view model updates.
 */
package com.caldaro.headache.profile.presenter

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.caldaro.headache.profile.view.UpdateBirthDateViewModel
import com.caldaro.headache.register.presenter.BirthdayValidator
import com.caldaro.headache.register.presenter.NextSelectedListener
import com.caldaro.headache.register.presenter.RegisterStepListener
import com.caldaro.headache.register.view.MonthOfYear
import com.caldaro.headache.user.data.api.UpdateProfileRequest
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class UpdateBirthDatePresenter(
    override val asyncContext: CoroutineContext,
    private val getCurrentUser: GetCurrentUser,
    private val updateProfile: UpdateProfile)
        : AsyncExecutor,
        LifecycleObserver,
        RegisterStepListener,
        NextSelectedListener,
        BirthdayValidator {

    val viewModel = UpdateBirthDateViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {

            // The user lookup runs inside await, so its result is available before the fields are
            // filled; a null user leaves the view model unchanged.
            val currentUser = await { getCurrentUser().forcedValue }

            currentUser?.run {

                val day = birthdayToDay(this.birthday)
                val month = birthdayToMonth(this.birthday)
                val year = birthdayToYear(this.birthday)

                viewModel.apply {

                    birthdayDay.set(day)
                    // The month is kept as a MonthOfYear value rather than text, so "03" becomes
                    // the third enum constant.
                    birthdayMonth.set(getMonthName(month))
                    birthdayYear.set(year)
                }
            }
        }
    }

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    override fun onNextSelected() {
        async {

            // The field error is checked first because the underage check parses the fields into a
            // LocalDate and needs them to form a real date.
            val error = viewModel.getBirthdayError()
            val currentUser = await { getCurrentUser().forcedValue }

            if (error != null) {
                viewModel.error.setForced(updateError(error))

            } else if (isChangingBirthdayToUnderage()) {
                // An underage date reuses the Invalid error, which updateError maps to
                // InvalidData.
                viewModel.error.setForced(updateError(BirthdayValidator.Error.Invalid))

            } else if (currentUser == null) {
                viewModel.error.setForced(UpdateProfileError.Unknown)
            } else {
                viewModel.loading.setForced(true)

                // Only the birth date comes from the form; every other field is copied from the
                // current user so the update leaves them unchanged.
                val request = UpdateProfileRequest(
                    firstName = currentUser.firstName,
                    lastName = currentUser.lastName,
                    language = currentUser.language,
                    country = currentUser.countryCode,
                    gender = currentUser.gender.toString(),
                    birthDate = birthdayToString())

                val updateError = await { updateProfile(request) }

                // Loading is cleared before the result is inspected, so it is turned off on both
                // the error and the success branch.
                viewModel.loading.setForced(false)

                if (updateError != null) {
                    viewModel.error.setForced(updateError)
                } else {
                    viewModel.birthDateUpdatedProperly.setForced(true)
                }
            }
        }
    }

    companion object {
        private const val AGE_ADULT = 18
    }

    @VisibleForTesting
    internal fun getMonthName(month: String): MonthOfYear {

        // Months are 1-based strings, so "01" maps to index 0; a value outside 1 to 12 throws an
        // index out of bounds error.
        return MonthOfYear.values()[month.toInt() - 1]
    }

    private fun birthdayToLocalDate(): LocalDate {
        // The month is rebuilt as ordinal + 1, the inverse of getMonthName, so MARCH at ordinal 2
        // gives month 3.
        return LocalDate(
            viewModel.birthdayYear.notNull.toInt(),
            viewModel.birthdayMonth.notNull.ordinal + 1,
            viewModel.birthdayDay.notNull.toInt())
    }

    @VisibleForTesting
    internal fun birthdayToDay(birthday: String?): String {

        // Null or empty input yields an empty string; otherwise "19850307" gives day "7", unpadded
        // because of the "d" pattern.
        var day = ""

        if (null != birthday && birthday.isNotEmpty()) {

            val date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(birthday)
            day = SimpleDateFormat("d", Locale.US).format(date)
        }
        return day
    }

    @VisibleForTesting
    internal fun birthdayToMonth(birthday: String?): String {

        var month = ""

        if (null != birthday && birthday.isNotEmpty()) {
            val date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(birthday)
            // The "MM" pattern keeps the leading zero, so "19850307" gives "03", which
            // getMonthName then parses as an integer.
            month = SimpleDateFormat("MM", Locale.US).format(date)
        }

        return month
    }

    @VisibleForTesting
    internal fun birthdayToYear(birthday: String?): String {

        var year = ""

        if (null != birthday && birthday.isNotEmpty()) {
            val date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(birthday)
            // For "19850307" this gives "1985"; the same empty string is returned for null or
            // empty input.
            year = SimpleDateFormat("yyyy", Locale.US).format(date)
        }

        return year
    }

    /**
     * Reverses the splitting above: year "1985", MARCH and day "7" format to "19850307".
     */
    private fun birthdayToString() =
        SimpleDateFormat("yyyyMMdd", Locale.US).format(birthdayToLocalDate().toDate())


    // True when the entered birthday is no earlier than AGE_ADULT years before today.
    private fun isChangingBirthdayToUnderage(): Boolean {

        return LocalDate.now().minusYears(AGE_ADULT).compareTo(birthdayToLocalDate()) <= 0
    }

    @VisibleForTesting
    internal fun updateError(error: BirthdayValidator.Error): UpdateProfileError {
        // The when covers both BirthdayValidator errors, so every validation failure gets an
        // UpdateProfileError.
        return when (error) {
            BirthdayValidator.Error.Invalid -> UpdateProfileError.InvalidData
            BirthdayValidator.Error.InTheFuture -> UpdateProfileError.InTheFuture
        }
    }
}
