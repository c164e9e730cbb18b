/*
 * Holds the three single-delivery streams the presenter writes and the fragment observes: the
 * selected package name, the loading state and the list of formulations.
 */
package com.caldaro.headache.treatment.view.create.doseformulation

import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulation
import com.shopify.livedataktx.SingleLiveData

data class CreateTreatmentDoseFormulationViewModel(
    val selectedPackage: SingleLiveData<String> = SingleLiveData(),
    val uiState: SingleLiveData<UiState> = SingleLiveData(),
    val content: SingleLiveData<List<CreateTreatmentDoseFormulation>> = SingleLiveData()
) {

    /**
     * The fragment turns these states into its listener's loading flag.
     */
    enum class UiState {
        LOADING,
        LOADED
    }
}
