/*
 * Holds the login form state: two-way bindable email and password fields, loading and
 * connection-error flags, and one-shot streams for UI actions and the recovery email. Listeners on
 * both text fields recompute areCredentialsValid whenever either one changes, so the flag follows
 * the fields without callers setting it.
 */
package com.caldaro.headache.login.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.getNotNull
import com.shopify.livedataktx.SingleLiveData

data class LoginViewModel(
    val email: ObservableField<String> = ObservableField(""),
    val password: ObservableField<String> = ObservableField(""),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val hasConnectionError: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val uiAction: SingleLiveData<UiAction> = SingleLiveData(),
    val recoverPasswordEmail: SingleLiveData<String> = SingleLiveData()
) {

    /**
     * Starts false, and within this class only updateAreCredentialsValid writes it.
     */
    val areCredentialsValid = ObservableBoolean(false)

    init {
        email.addListener { updateAreCredentialsValid() }
        password.addListener { updateAreCredentialsValid() }
    }

    /**
     * Non-empty is the only check, so whitespace passes: an email of " " and a password of "x"
     * give true.
     */
    private fun updateAreCredentialsValid() {
        val isEmailValid = email.getNotNull().isNotEmpty()
        val isPasswordValid = password.getNotNull().isNotEmpty()
        areCredentialsValid.set(isEmailValid && isPasswordValid)
    }

    /**
     * Commands sent once through uiAction; the two data classes carry an optional message to
     * display.
     */
    sealed class UiAction {
        object ShowMainScreen : UiAction()
        object ShowParentalConsent : UiAction()
        object GoBack : UiAction()
        object CloseScreen : UiAction()
        object ShowRecoverPassword : UiAction()
        object HideKeyboard : UiAction()
        data class ShowUnderageMessage(val message: String?) : UiAction()
        data class ShowUnknownError(val message: String?) : UiAction()
    }

}
