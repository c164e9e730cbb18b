/*
 * Drives the update-email screen. Back and next clicks arrive through the listener callbacks, and
 * every result is pushed into a view model that the view observes. On next, the UpdateEmail use
 * case runs inside async/await from AsyncExecutor. A loading flag is set around that call, and
 * then either a success flag or the returned error is set.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.LifecycleObserver
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.profile.domain.model.UpdateEmailError
import com.caldaro.headache.profile.domain.usecase.UpdateEmail
import com.caldaro.headache.profile.view.UpdateEmailViewModel
import com.caldaro.headache.register.presenter.NextSelectedListener
import kotlin.coroutines.CoroutineContext

class UpdateEmailPresenter(override val asyncContext: CoroutineContext,
                           private val updateEmail: UpdateEmail) : LifecycleObserver,
                                                                   AsyncExecutor,
                                                                   BackSelectedListener,
                                                                   NextSelectedListener {
    val viewModel = UpdateEmailViewModel()
    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    override fun onNextSelected() {
        async {
            viewModel.loading.setForced(true)
            val error: UpdateEmailError? = await {
                // The view must fill newEmail before next is selected, because the non-null
                // assertion throws otherwise.
                updateEmail(viewModel.newEmail.get()!!)
            }
            // Loading is cleared before the branch, so it resets on both success and error.
            viewModel.loading.setForced(false)
            // The use case signals success by returning null. Any non-null UpdateEmailError goes
            // to the view model unchanged.
            when (error) {
                null ->
                    viewModel.emailUpdatedProperly.setForced(true)
                else ->
                    viewModel.error.setForced(error)
            }
        }
    }
}
