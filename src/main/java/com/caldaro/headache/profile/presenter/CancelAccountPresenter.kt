/*
 * Drives account cancellation: on request it shows loading, looks up the current email, checks
 * that the password fields match, cancels the account and then logs out, all through async and
 * await on asyncContext. Results reach the view only by forcing values into CancelAccountViewModel
 * flags: error, goToConfirmationScreen or isGoingBack.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.LifecycleObserver
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.login.domain.usecase.Logout
import com.caldaro.headache.profile.domain.model.UserAccount
import com.caldaro.headache.profile.domain.usecase.CancelAccount
import com.caldaro.headache.profile.view.CancelAccountViewModel
import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import kotlin.coroutines.CoroutineContext

class CancelAccountPresenter(
    override val asyncContext: CoroutineContext,
    private val cancelAccount: CancelAccount,
    private val getCurrentEmail: GetCurrentEmail,
    private val logout: Logout
) : LifecycleObserver, AsyncExecutor, BackSelectedListener {

    val viewModel = CancelAccountViewModel()

    override fun onBackSelected() {
        viewModel.isGoingBack.setForced(true)
    }

    fun onCancelAccountSelected() = async {
        viewModel.loading.setForced(true)
        val email = await { getCurrentEmail() }
        // A null email or mismatched passwords stop the flow before any cancel request is sent.
        if (email == null || !viewModel.isSamePassword()) {
            showError()
            return@async
        }
        val isCancelled = await {
            // An empty email is treated like a failed cancel, so it also ends in the error state.
            if (viewModel.isSamePassword() && email != "") {
                val userAccount = UserAccount(email, viewModel.currentPassword.get()!!)
                cancelAccount(userAccount)
            } else {
                false
            }
        }
        // Log out only once the account has been cancelled
        val isLoggedOut = if (isCancelled) await { logout() } else false
        // Any failure clears loading and sets error; on success loading stays set while the
        // confirmation screen opens.
        if (!isCancelled || !isLoggedOut) {
            showError()
            return@async
        }
        viewModel.goToConfirmationScreen.setForced(true)
    }

    private fun showError() {
        viewModel.loading.setForced(false)
        viewModel.error.setForced(true)
    }
}
