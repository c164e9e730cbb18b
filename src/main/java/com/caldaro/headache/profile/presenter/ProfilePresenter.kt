/*
 * Drives the profile screen by writing results into viewModel for the view to observe. On each
 * resume it loads the current user, email and daily reminder through the async executor and
 * publishes one combined row, but only when both user and email are present. The tip flag in that
 * row needs hasToShowTip to be true and the day-eight tutorial check to pass. Logout and back
 * navigation reach the view only as flags on viewModel.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.common.view.date.TimeFormat
import com.caldaro.headache.login.domain.usecase.Logout
import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.profile.domain.usecase.GetCountryByCode
import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.caldaro.headache.profile.view.ProfileViewModel
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.caldaro.headache.user.domain.usecase.IsScheduledMessageSeen
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import kotlin.coroutines.CoroutineContext

class ProfilePresenter(
    override val asyncContext: CoroutineContext,
    internal val getCurrentUser: GetCurrentUser,
    internal val getCurrentEmail: GetCurrentEmail,
    internal val logout: Logout,
    internal val getDailyReminder: GetDailyReminder,
    internal val getCountryByCode: GetCountryByCode,
    private val isScheduledMessageSeen: IsScheduledMessageSeen,
    private val getScheduledMessageType: ShouldDisplayScheduledMessage
) : LifecycleObserver, AsyncExecutor, BackSelectedListener {

    val viewModel: ProfileViewModel = ProfileViewModel()
    /**
     * Starts false, so the row's tip flag stays false and checkTutorial is never called unless a
     * caller sets this before onResume runs.
     */
    var hasToShowTip = false

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            // The three loads are awaited together, and nothing is published until all of them
            // have returned.
            val (user, email, reminder) = awaitMultiple(
                { getCurrentUser().forcedValue },
                { getCurrentEmail() },
                { getDailyReminder() }
            )

            // If either value is null the row is left untouched, so the screen keeps whatever it
            // showed before this resume.
            if (user != null && email != null) {
                // The country falls back to COUNTRY_DEFAULT both when the user has no country code
                // and when the lookup returns null, because the elvis applies to the whole let
                // expression.
                viewModel.user.set(ProfileViewModel.UserRow(
                    user,
                    email,
                    user.countryCode?.let(getCountryByCode::invoke) ?: COUNTRY_DEFAULT,
                    reminder.getToViewModel(),
                    hasToShowTip && checkTutorial()
                ))
            }
        }
    }

    private fun DailyReminder.Configuration.getToViewModel(): ProfileViewModel.DailyReminder =
        ProfileViewModel.DailyReminder(time, TimeFormat.format(time), isActive)

    // The day-eight tip is shown only while it is the pending scheduled message and hasn't been seen yet
    private fun checkTutorial(): Boolean =
        !isScheduledMessageSeen(ScheduledMessageType.ScheduledMessageDayEight)
            && getScheduledMessageType() == ScheduledMessageType.ScheduledMessageDayEight

    fun onLogoutSelected() {
        async {
            // Loading stays on after a successful logout. It is cleared only on failure, together
            // with raising the error flag.
            viewModel.isLoading.set(true)
            if (await { logout() }) {
                viewModel.isLogout.set(true)
            } else {
                viewModel.isShowingError.setForced(true)
                viewModel.isLoading.set(false)
            }
        }
    }

    companion object {
        /**
         * The placeholder shown when no country name can be resolved.
         */
        private const val COUNTRY_DEFAULT = "-"
    }

}
