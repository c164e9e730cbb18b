/*
 * Holds the password typed on the registration screen and the navigation action. PasswordValidator
 * recomputes isPasswordValid on every password change, through a listener registered at
 * construction.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.register.view.RegisterPasswordAction.NONE

data class RegisterPasswordViewModel(val password: ObservableField<String> = ObservableField(""),
                                     val action: SingleLiveDataAction<RegisterPasswordAction> = SingleLiveDataAction(NONE)){

    /**
     * Starts false, so an untouched empty field counts as invalid before the first edit runs
     * validation.
     */
    val isPasswordValid = ObservableBoolean(false)

    init {
        password.addListener {
            updateIsPasswordValid()
        }
    }

    private fun updateIsPasswordValid(){
        val isValid = PasswordValidator(password.notNull)
        isPasswordValid.set(isValid)
    }

}
