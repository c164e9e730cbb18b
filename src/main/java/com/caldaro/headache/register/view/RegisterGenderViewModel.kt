/*
 * Holds the gender step's state as observable data: the chosen gender and a single-shot action,
 * which starts as NONE.
 */
package com.caldaro.headache.register.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.shopify.livedataktx.SingleLiveData

data class RegisterGenderViewModel(
        var gender: SingleLiveData<GenderOption> = SingleLiveData(),
        var action: SingleLiveDataAction<RegisterGenderAction> = SingleLiveDataAction(RegisterGenderAction.NONE)
) {
    /**
     * Becomes true once any gender is set.
     */
    val isGenderSelected: LiveData<Boolean> = Transformations.map(gender) { it != null }
}
