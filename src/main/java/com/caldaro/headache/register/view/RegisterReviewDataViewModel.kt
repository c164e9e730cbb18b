/*
 * Holds the state of the registration review screen as data-binding fields. Text values and
 * checkbox flags are Observable holders that the layout can read and write. Navigation, loading
 * and error signals are live-data holders that the screen observes.
 */
package com.caldaro.headache.register.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.register.domain.model.RegisterProcess
import com.shopify.livedataktx.SingleLiveData

/**
 * Every property has a default, so a no-argument instance starts with empty strings, false flags
 * and no error set.
 */
data class RegisterReviewDataViewModel (
    val fullName: ObservableField<String> = ObservableField(""),
    val gender: ObservableField<String> = ObservableField(""),
    val dateOfBirth: ObservableField<String> = ObservableField(""),
    val email: ObservableField<String> = ObservableField(""),
    val couponCode: ObservableField<String> = ObservableField(""),
    val goBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val hasError: SingleLiveData<RegisterProcess.Error> = SingleLiveData(),
    val goToTermsAndConditions: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val goToMainScreen: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val hasAcceptedTerms: ObservableBoolean = ObservableBoolean(false),
    val hasAgreedNewsletter: ObservableBoolean = ObservableBoolean(false),
    val parentEmail: ObservableField<String> = ObservableField("")
)
