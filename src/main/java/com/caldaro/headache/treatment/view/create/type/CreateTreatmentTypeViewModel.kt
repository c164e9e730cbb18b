/*
 * Holds the observable state for creating a treatment type: the selected type and the list of
 * resources to show.
 */
package com.caldaro.headache.treatment.view.create.type

import com.caldaro.headache.treatment.presenter.CreateTreatmentTypeResource
import com.caldaro.headache.treatment.presenter.TreatmentType
import com.shopify.livedataktx.SingleLiveData

/**
 * Both fields default to new SingleLiveData instances, so a no-argument instance starts with
 * neither value set.
 */
data class CreateTreatmentTypeViewModel(
    val selectedType: SingleLiveData<TreatmentType> = SingleLiveData(),
    val content: SingleLiveData<List<CreateTreatmentTypeResource>> = SingleLiveData()
)
