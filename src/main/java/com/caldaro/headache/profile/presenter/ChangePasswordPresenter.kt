/*
 * Drives the change-password screen by turning back and next callbacks into writes on its own view
 * model. On next it sends both typed passwords to the change-password use case and reports the
 * result as either an error or a success.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.LifecycleObserver
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.profile.domain.model.ChangePasswordInfo
import com.caldaro.headache.profile.domain.usecase.ChangePassword
import com.caldaro.headache.profile.view.ChangePasswordViewModel
import com.caldaro.headache.register.presenter.NextSelectedListener
import kotlin.coroutines.CoroutineContext

class ChangePasswordPresenter(
    override val asyncContext: CoroutineContext,
    private val changePass: ChangePassword
) : LifecycleObserver, AsyncExecutor, BackSelectedListener, NextSelectedListener {

    val viewModel = ChangePasswordViewModel()

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    override fun onNextSelected() {
        async {
            viewModel.loading.setForced(true)
            // A null result from the use case means success; any other value is shown as the
            // error.
            val error = await {
                changePass(
                    ChangePasswordInfo(
                        currentPass = viewModel.currentPassword.get().orEmpty(),
                        newPass = viewModel.newPassword.get().orEmpty()
                    )
                )
            }
            // Loading is cleared before branching, so it ends on both the error path and the
            // success path.
            viewModel.loading.setForced(false)
            if (error != null) viewModel.error.setForced(error)
            else viewModel.passwordChangedProperly.setForced(true)
        }
    }

}
