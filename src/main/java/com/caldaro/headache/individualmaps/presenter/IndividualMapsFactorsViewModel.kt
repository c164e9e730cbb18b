/*
 * Bundles the observable state that a factors screen binds to, and every field has a default so
 * the class can be built with no arguments.
 */
package com.caldaro.headache.individualmaps.presenter

import androidx.databinding.ObservableField
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.shopify.livedataktx.SingleLiveData

/**
 * The title starts as the insufficient-data string resource, the three booleans start false, and
 * factors starts with no value.
 */
class IndividualMapsFactorsViewModel(
    val title: ObservableField<Int> = ObservableField(R.string.individual_maps_factors_insufficient_data_title),
    val closed: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val loading: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val networkError: SingleLiveDataBoolean = SingleLiveDataBoolean(false),
    val factors: SingleLiveData<List<AllTriggerMaps.Factor>> = SingleLiveData()
)
