/*
 * Holds the observable state that a digital report screen binds to and reacts to.
 */
package com.caldaro.headache.digitalreport.view

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.shopify.livedataktx.SingleLiveData

/**
 * Each field starts empty or off: no error, not loading, no page chosen, no information selected,
 * and the menstruation page hidden.
 */
data class DigitalReportViewModel(
    val hasError: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val currentPage: ObservableNullableField<DigitalReportFragment.Page> = ObservableNullableField(),
    val selectedInformationPage: SingleLiveData<Information> = SingleLiveData(),
    val showMenstruationPage: ObservableBoolean = ObservableBoolean(false)
) {

    data class Information(
        val title: TextResource,
        val icon: Int,
        val description: Int
    )
}
