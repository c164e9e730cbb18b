/*
 * Holds the bindable state of a birth-date edit screen: day and year as text, the month as a
 * nullable MonthOfYear, flags for going back, loading and a successful update, and a channel that
 * carries an UpdateProfileError.
 */
package com.caldaro.headache.profile.view

import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.profile.domain.model.UpdateProfileError
import com.caldaro.headache.register.view.MonthOfYear
import com.shopify.livedataktx.SingleLiveData

/**
 * With every default used, day and year start as empty text, the month starts at
 * MonthOfYear.MONTH, and the three flags start false.
 */
data class UpdateBirthDateViewModel(
    val birthdayDay: ObservableField<String> = ObservableField(""),
    val birthdayMonth: ObservableNullableField<MonthOfYear?> = ObservableNullableField(MonthOfYear.MONTH),
    val birthdayYear: ObservableField<String> = ObservableField(""),
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val birthDateUpdatedProperly: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val error: SingleLiveData<UpdateProfileError> = SingleLiveData()
)
