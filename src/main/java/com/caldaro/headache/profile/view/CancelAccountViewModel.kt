/*
 * Holds the cancel-account screen's state as single-event live values that the activity observes.
 * The stored password drives both the button's enabled state and the isSamePassword check.
 */
package com.caldaro.headache.profile.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.register.view.PasswordValidator
import com.shopify.livedataktx.SingleLiveData

class CancelAccountViewModel(
    val currentPassword: SingleLiveData<String> = SingleLiveData(),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val error: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val goToConfirmationScreen: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {
    /**
     * A missing password becomes "" and the result is false; because `and` does not short-circuit,
     * PasswordValidator is still called with it.
     */
    fun isSamePassword(): Boolean {
        val pass = currentPassword.get() ?: ""
        return pass.isNotEmpty() and PasswordValidator(pass)
    }

    /**
     * Needs only a non-empty value, so "x" enables the button whatever the validator would say.
     */
    fun isButtonEnabled(): Boolean {
        val pass = currentPassword.get()
        return !pass.isNullOrEmpty()
    }
}
