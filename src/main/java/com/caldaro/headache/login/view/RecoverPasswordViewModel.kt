/*
 * Holds the recover-password screen's state: the observable email text, a one-shot status for the
 * reset-link request, and a one-shot action. A listener registered in init recomputes isEmailValid
 * whenever the email field changes, so bound views see validity update while typing.
 */
package com.caldaro.headache.login.view

import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveData
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.common.view.viewmodel.ActionStatus
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.shopify.livedataktx.SingleLiveData

data class RecoverPasswordViewModel(
    val email: ObservableField<String> = ObservableField(""),
    val recoverPasswordActionStatus: SingleLiveData<ActionStatus<SendResetPasswordLink.Error?>> =
        SingleLiveData(ActionStatus.Ready()),
    val action: SingleLiveDataAction<RecoverPasswordAction> = SingleLiveDataAction(RecoverPasswordAction.NONE)
) {

    /**
     * Starts false to match the empty initial email and changes only through the listener added in
     * init.
     */
    val isEmailValid = ObservableBoolean(false)

    init {
        email.addListener { updateIsEmailValid() }
    }

    private fun updateIsEmailValid() {
        // Empty text is rejected first; otherwise the whole string must match Android's email
        // pattern.
        isEmailValid.set(email.getNotNull().let { it.isNotEmpty() && Patterns.EMAIL_ADDRESS.toRegex()
            .matches(email.get()!!) })
    }
}
