/*
 * Holds the state for choosing a dose frequency: two SingleLiveData streams for the selection and
 * its content, plus data-binding ObservableFields for the entered value and its type.
 */
package com.caldaro.headache.treatment.view.create.frequency

import androidx.databinding.ObservableField

import com.shopify.livedataktx.SingleLiveData

data class CreateTreatmentFrequencyViewModel(
        val selectedFrequency: SingleLiveData<Int> = SingleLiveData(),
        val content: SingleLiveData<DoseFrequency> = SingleLiveData(),
        val frequencyValue: ObservableField<String> = ObservableField<String>(),
        val frequencyType: ObservableField<DoseFrequencyType> = ObservableField<DoseFrequencyType>()
)
