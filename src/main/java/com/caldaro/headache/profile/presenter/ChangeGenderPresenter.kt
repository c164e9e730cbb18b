/*
 * Drives a screen for changing the current user's gender. On resume it loads the user and
 * preselects the matching option in the view model. On next it builds an update request from the
 * stored user's fields plus the selected gender, then reports loading, error or success through
 * view-model values. The three selection callbacks write only when checked is true, so unchecked
 * events leave the choice unchanged. The gender property maps the selected option back to the
 * domain enum and throws when nothing is selected, so next needs a selection first.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.profile.domain.usecase.UpdateProfile
import com.caldaro.headache.profile.view.ChangeGenderViewModel
import com.caldaro.headache.register.view.GenderOption
import com.caldaro.headache.user.data.api.UpdateProfileRequest
import com.caldaro.headache.user.domain.model.Gender
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext

class ChangeGenderPresenter(
    override val asyncContext: CoroutineContext,
    private val getCurrentUser: GetCurrentUser,
    private val updateProfile: UpdateProfile
) : ChangeGenderListener, AsyncExecutor, LifecycleObserver {

    val viewModel: ChangeGenderViewModel = ChangeGenderViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            val user = await { getCurrentUser().forcedValue }
            if (user != null) {
                // Any value other than FEMALE or MALE falls to OTHER.
                when (user.gender) {
                    Gender.FEMALE -> onFemaleGenderSelected(true)
                    Gender.MALE -> onMaleGenderSelected(true)
                    else -> onOtherGenderSelected(true)
                }
            }
        }
    }

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    override fun onNextSelected() {
        async {
            val user = await { getCurrentUser().forcedValue }
            // With no user there is nothing to update, so a generic Unknown error is reported and
            // no request is sent.
            if (user == null) {
                viewModel.error.setForced(UpdateProfileError.Unknown)
            } else {
                viewModel.loading.setForced(true)
                // Only the gender comes from the screen; every other field is resent from the
                // current user, and gender.toString() goes through the getter below.
                val updateUser = UpdateProfileRequest(
                    user.firstName,
                    user.lastName,
                    user.language,
                    user.countryCode,
                    gender.toString(),
                    user.birthday
                )
                val updateError = await {
                    updateProfile(updateUser)
                }
                // Loading is cleared before either outcome is published, so both paths end with
                // loading false.
                viewModel.loading.setForced(false)
                // A null result from updateProfile is treated as success.
                if (updateError != null) {
                    viewModel.error.setForced(updateError)
                } else {
                    viewModel.genderUpdatedProperly.setForced(true)
                }
            }
        }
    }

    override fun onFemaleGenderSelected(checked: Boolean) {
        if (checked) viewModel.gender.set(GenderOption.FEMALE)
    }

    override fun onMaleGenderSelected(checked: Boolean) {
        if (checked) viewModel.gender.set(GenderOption.MALE)
    }

    override fun onOtherGenderSelected(checked: Boolean) {
        if (checked) viewModel.gender.set(GenderOption.OTHER)
    }

    private val gender: Gender
        get() {
            return when (viewModel.gender.get()) {
                GenderOption.FEMALE -> Gender.FEMALE
                GenderOption.MALE -> Gender.MALE
                GenderOption.OTHER -> Gender.OTHER
                null -> throw IllegalStateException("Unknown gender value")
            }
        }

}
