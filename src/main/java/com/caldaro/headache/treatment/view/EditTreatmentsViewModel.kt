/*
 * Holds a treatment-editing screen's state as separate SingleLiveData fields, each with a default
 * so the class can be built with no arguments.
 */
package com.caldaro.headache.treatment.view

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel
import com.shopify.livedataktx.SingleLiveData

data class EditTreatmentsViewModel(
        val treatments: SingleLiveData<TreatmentListPresentationModel> = SingleLiveData(),
        val hasError: SingleLiveDataBoolean = SingleLiveDataBoolean(),
        val action: SingleLiveData<Action> = SingleLiveData(),
        val isLoading: SingleLiveDataBoolean = SingleLiveDataBoolean(),
        val isClosing: SingleLiveDataBoolean = SingleLiveDataBoolean(),
        val selectedMedicationId: SingleLiveData<String> = SingleLiveData(),
        val screenTitle: SingleLiveData<TextResource> = SingleLiveData()
) {
    /**
     * The one action asks the view to open the add-treatment flow, carrying the MedicationType to
     * use.
     */
    sealed class Action {
        data class OpenAddTreatment(val medicationType: MedicationType): Action()
    }
}
