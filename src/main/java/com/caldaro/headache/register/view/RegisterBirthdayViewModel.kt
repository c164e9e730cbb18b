/*
 * Holds the registration birthday form as observable day, month and year fields for the view, plus
 * one-shot LiveData for errors, screen actions, an underage flag and whether input is complete.
 * Once setupListeners has run, a change to any of the three fields recomputes completeness from
 * all of them and posts it to isBirthdayInputComplete. The month starts at the MONTH placeholder,
 * so the form counts as incomplete until a real month is picked.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.kotlin.isNotEmptyOrNull
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.common.view.databinding.addListener
import com.shopify.livedataktx.SingleLiveData

data class RegisterBirthdayViewModel(
    val birthdayDay: ObservableField<String> = ObservableField(""),
    val birthdayMonth: ObservableNullableField<MonthOfYear> = ObservableNullableField(MonthOfYear.MONTH),
    val birthdayYear: ObservableField<String> = ObservableField(""),
    val errorMessage: SingleLiveData<TextResource> = SingleLiveData(),
    val action: SingleLiveDataAction<RegisterBirthdayAction> = SingleLiveDataAction(RegisterBirthdayAction.NONE),
    val isUnderage: SingleLiveData<Boolean> = SingleLiveData(),
    val isBirthdayInputComplete: SingleLiveData<Boolean> = SingleLiveData()
) {
    /**
     * Call this once after construction: edits made before it runs post no completeness value.
     */
    fun setupListeners() {
        birthdayDay.addListener {
            isBirthdayInputComplete.postValue(areFieldsInput)
        }
        birthdayMonth.addListener {
            isBirthdayInputComplete.postValue(areFieldsInput)
        }
        birthdayYear.addListener {
            isBirthdayInputComplete.postValue(areFieldsInput)
        }
    }

    // True once day and year are filled in and a real month (not the placeholder) is chosen
    private val areFieldsInput: Boolean
        get() {
            // Only presence is checked, so a day such as "45" or a non-numeric year still counts
            // as complete.
            return birthdayDay.get().isNotEmptyOrNull() &&
                    birthdayMonth.get() != MonthOfYear.MONTH &&
                    birthdayYear.get().isNotEmptyOrNull()
        }
}
