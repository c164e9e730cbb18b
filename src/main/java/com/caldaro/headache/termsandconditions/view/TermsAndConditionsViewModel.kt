/*
 * Holds the terms screen's state: single-event LiveData for leaving, continuing and the page url,
 * which the activity observes, plus an ObservableBoolean accepted flag that starts false.
 */
package com.caldaro.headache.termsandconditions.view

import androidx.databinding.ObservableBoolean

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.shopify.livedataktx.SingleLiveData

data class TermsAndConditionsViewModel(
    val goBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val hasAcceptedTerms: ObservableBoolean = ObservableBoolean(false),
    val goContinue: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val url: SingleLiveData<TextResource> = SingleLiveData()
)
