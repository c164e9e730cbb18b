/*
 * Holds the update-email screen's state as LiveData fields that the activity observes, and derives
 * whether the confirm button may be enabled. The derived value is computed on each read and not
 * stored, so callers must query it again after either email changes.
 */
package com.caldaro.headache.profile.view

import androidx.core.util.PatternsCompat
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.profile.domain.model.UpdateEmailError
import com.shopify.livedataktx.SingleLiveData

class UpdateEmailViewModel(
        val newEmail: SingleLiveData<String> = SingleLiveData(),
        val confirmNewEmail: SingleLiveData<String> = SingleLiveData(),
        val isGoingBack : SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val error: SingleLiveData<UpdateEmailError> = SingleLiveData(),
        val emailUpdatedProperly: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
        val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {

    val isOkButtonEnabled: Boolean
        get() {
            val newEmail = newEmail.get()
            val isNewEmailValid = isAValidEmailAddress(newEmail)
            val confirmNewEmail = confirmNewEmail.get()
            val isConfirmatEmailValid = isAValidEmailAddress(confirmNewEmail)
            val areNewAndConfirmEmailEqual = newEmail == confirmNewEmail
            return isNewEmailValid && isConfirmatEmailValid && areNewAndConfirmEmailEqual
        }

    private fun isAValidEmailAddress(email : String?): Boolean {
        // A null address yields false. matches() requires the entire string to fit the pattern,
        // not just a part of it.
        return email?.let{PatternsCompat.EMAIL_ADDRESS.matcher(it).matches()} ?: false
    }

}
