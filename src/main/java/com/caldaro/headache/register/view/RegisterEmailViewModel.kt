/*
 * Holds the email form state for the layout: two observable text fields, plus one-shot LiveData
 * outputs for errors, navigation actions and input completeness. isEmailInputComplete only updates
 * after setupListeners has been called.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.kotlin.isNotEmptyOrNull
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.register.view.RegisterEmailAction.NONE
import com.shopify.livedataktx.SingleLiveData

data class RegisterEmailViewModel(
    val email: ObservableField<String> = ObservableField(""),
    val emailConfirmation: ObservableField<String> = ObservableField(""),
    val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
    val action: SingleLiveDataAction<RegisterEmailAction> = SingleLiveDataAction(NONE),
    val isEmailInputComplete: SingleLiveData<Boolean> = SingleLiveData()
) {

    private val areFieldsInput: Boolean
        get() = email.get().isNotEmptyOrNull() && emailConfirmation.get().isNotEmptyOrNull()

    fun setupListeners() {
        email.addListener {
            isEmailInputComplete.postValue(areFieldsInput)
        }

        emailConfirmation.addListener {
            isEmailInputComplete.postValue(areFieldsInput)
        }
    }
}
