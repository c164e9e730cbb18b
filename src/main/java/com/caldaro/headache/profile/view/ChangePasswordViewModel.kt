/*
 * Holds the change-password screen's state as SingleLiveData fields, each with a default so the
 * presenter can build it without arguments. The three password strings start without a value, and
 * the going-back, password-changed and loading flags start false. The activity observes these
 * fields, and isOkButtonEnabled derives the toolbar button's state from the three strings.
 */
package com.caldaro.headache.profile.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.profile.domain.model.ChangePasswordError
import com.caldaro.headache.register.view.PasswordValidator
import com.shopify.livedataktx.SingleLiveData

class ChangePasswordViewModel(
        val currentPassword: SingleLiveData<String> = SingleLiveData(),
        val newPassword: SingleLiveData<String> = SingleLiveData(),
        val confirmNewPassword: SingleLiveData<String> = SingleLiveData(),
        val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val error: SingleLiveData<ChangePasswordError> = SingleLiveData(),
        val passwordChangedProperly: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {

    /**
     * A null field counts as an empty string. For example, current "a", new "x" and confirm "x"
     * enable the button only if PasswordValidator accepts "x". New "x" with confirm "y" fails the
     * match check, whatever the validator returns.
     */
    fun isOkButtonEnabled(): Boolean {
        val currentPassword = currentPassword.get() ?: ""
        val newPassword = newPassword.get() ?: ""
        val confirmNewPassword = confirmNewPassword.get() ?: ""

        val passwordsNotEmpty = currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmNewPassword.isNotEmpty()
        val passwordsMatch = newPassword == confirmNewPassword
        val passwordIsValid = PasswordValidator(newPassword)

        return passwordsNotEmpty && passwordsMatch && passwordIsValid
    }
}
