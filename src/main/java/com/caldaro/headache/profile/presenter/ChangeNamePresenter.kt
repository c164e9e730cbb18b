/*
 * Drives a name-change step of a registration-style flow. On resume it fills the view model's
 * first and last name from the current user. On next it sends those names, plus the user's other
 * stored profile fields, as an update request. Results reach the view only through view model
 * fields: loading, error, nameUpdatedProperly and isGoingBack. The class must be added as a
 * lifecycle observer for the resume prefill to run.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.caldaro.headache.profile.view.ChangeNameViewModel
import com.caldaro.headache.register.presenter.NextSelectedListener
import com.caldaro.headache.register.presenter.RegisterStepListener
import com.caldaro.headache.user.data.api.UpdateProfileRequest
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext

class ChangeNamePresenter(
        override val asyncContext: CoroutineContext,
        private val getCurrentUser: GetCurrentUser,
        private val updateProfile: UpdateProfile
) : AsyncExecutor,
        RegisterStepListener,
        NextSelectedListener,
        LifecycleObserver {
    val viewModel = ChangeNameViewModel()

    override fun onBackSelected() {
        viewModel.isGoingBack setForced true
    }

    override fun onNextSelected() {
        async {
            // If no current user is available, an Unknown error is reported and the update is
            // skipped, so loading is never raised.
            val currentUser = await { getCurrentUser().forcedValue } ?: run {
                viewModel.error setForced UpdateProfileError.Unknown
                return@async
            }

            viewModel.loading setForced true

            // Only the names come from the form; language, country code, gender and birthday are
            // taken from the current user.
            val request = UpdateProfileRequest(
                    viewModel.firstName.notNull,
                    viewModel.lastName.notNull,
                    currentUser.language,
                    currentUser.countryCode,
                    currentUser.gender.toString(),
                    currentUser.birthday
            )
            // The use case yields an error or null, and null is treated as success.
            val error = await { updateProfile(request) }

            // Loading is cleared before either outcome is published, so the view never shows a
            // result while still loading.
            viewModel.loading setForced false

            if (error != null) {
                viewModel.error setForced error
            } else {
                viewModel.nameUpdatedProperly setForced true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            val currentUser = await { getCurrentUser().forcedValue }
            // A missing user leaves the fields as they are, and unlike onNextSelected no error is
            // reported.
            currentUser?.let {
                viewModel.firstName.set(it.firstName)
                viewModel.lastName.set(it.lastName)
            }
        }
    }
}
