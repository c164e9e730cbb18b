/*
 * Holds the observable state of the change-gender screen as single-event LiveData. Every Boolean
 * flag starts false, and isGenderSelected is derived from gender.
 */
package com.caldaro.headache.profile.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.register.view.GenderOption
import com.shopify.livedataktx.SingleLiveData

class ChangeGenderViewModel(
    var gender: SingleLiveData<GenderOption> = SingleLiveData(),
    val error: SingleLiveData<UpdateProfileError> = SingleLiveData(),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val genderUpdatedProperly: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {
    /**
     * Built once from the gender LiveData present at construction. Because gender is a var,
     * assigning a new instance later leaves this mapping observing the old one.
     */
    val isGenderSelected: LiveData<Boolean> = Transformations.map(gender) { it != null }
}
