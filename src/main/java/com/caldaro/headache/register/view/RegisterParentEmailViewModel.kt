/*
 * Holds the state of the parent email step: two bound text fields, a one-shot error message,
 * action, loading and sent flags, and a flag for whether both emails are filled in. That last flag
 * is fed only after setupListeners has run. From then on, every edit to either field posts a fresh
 * value.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.kotlin.isNotEmptyOrNull
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.register.view.RegisterParentEmailAction.NONE
import com.shopify.livedataktx.SingleLiveData

data class RegisterParentEmailViewModel(val parentEmail: ObservableField<String> = ObservableField(""),
                                        val parentEmailConfirmation: ObservableField<String> = ObservableField(""),
                                        val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
                                        val action: SingleLiveDataAction<RegisterParentEmailAction> = SingleLiveDataAction(NONE),
                                        val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
                                        val isEmailSent: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
                                        val isEmailInputComplete: SingleLiveData<Boolean> = SingleLiveData()){

    /**
     * Nothing is registered by the constructor, so isEmailInputComplete has no value until this is
     * called.
     */
    fun setupListeners() {
        parentEmail.addListener {
            this.isEmailInputComplete.postValue(this.areFieldsInput())
        }
        parentEmailConfirmation.addListener {
            this.isEmailInputComplete.postValue(this.areFieldsInput())
        }
    }

    private fun areFieldsInput(): Boolean {
        return parentEmail.get()?.isNotEmptyOrNull() == true && parentEmailConfirmation.get()?.isNotEmptyOrNull() == true
    }

}
