/*
 * Drives the recover-password screen: it owns a RecoverPasswordViewModel, answers view callbacks
 * by writing to its LiveData, and runs SendResetPasswordLink asynchronously on asyncContext. The
 * send flow sets an OnGoing status, awaits the use case with the entered email, then sets Finished
 * carrying the returned error.
 */
package com.caldaro.headache.login.presenter

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.caldaro.headache.login.view.RecoverPasswordAction
import com.caldaro.headache.login.view.RecoverPasswordViewModel
import com.shopify.livedataktx.SingleLiveData
import kotlin.coroutines.CoroutineContext

class RecoverPasswordPresenter(
    override val asyncContext: CoroutineContext,
    private val sendResetPasswordLink: SendResetPasswordLink) : RecoverPasswordListener, AsyncExecutor {

    val viewModel = RecoverPasswordViewModel()

    /**
     * action is cast to SingleLiveData to post BACK_SELECTED; any other runtime type would throw
     * ClassCastException.
     */
    override fun onBackSelected() =
        (viewModel.action as SingleLiveData<RecoverPasswordAction>).set(RecoverPasswordAction.BACK_SELECTED)

    override fun onSendResetLinkSelected() = async {
        // OnGoing is set before the await so the status shows progress while the request runs;
        // Finished follows with the nullable error.
        viewModel.recoverPasswordActionStatus.set(ActionStatus.OnGoing())

        val error = await { sendResetPasswordLink(viewModel.email.notNull) }

        viewModel.recoverPasswordActionStatus.set(ActionStatus.Finished(error))
    }
}
