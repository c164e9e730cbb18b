/*
 * Loads the medication list of type Other in the background and writes the loaded flag, the error
 * flag and the mapped list into viewModel. Editing a medication sets isDirty and records the
 * selected id. onCreate reaches the load through two async layers.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModelMapper
import com.caldaro.headache.treatment.view.renderer.othermedication.OtherMedicationViewModel
import kotlin.coroutines.CoroutineContext

class OtherMedicationPresenter(
    override val asyncContext: CoroutineContext,
    private val getTreatments: GetTreatments
) : AsyncExecutor {
    //region View Model
    val viewModel = OtherMedicationViewModel()
    //endregion

    //region Public Methods

    fun onCreate() {
        // refreshMedications already launches its own async block, so this outer block only adds a
        // further coroutine around it.
        async { refreshMedications() }
    }

    fun onEditTreatment(id: String) {
        viewModel.isDirty.set(true)
        viewModel.selectedTreatmentId.setForced(id)
    }

    //endregion

    //region Private Methods

    private fun refreshMedications() {
        async {
            val result = await {
                getTreatments(
                    MedicationType.Other
                )
            }
            // isLoaded is set to true only here and is never cleared before the request starts.
            viewModel.isLoaded.setForced(true)
            // A null result raises hasError and leaves the previous list unchanged.
            if (result == null) {
                viewModel.hasError.setForced(true)
            } else {
                viewModel.medications.set(
                    TreatmentListPresentationModelMapper.asViewModel(
                        MedicationType.Other,
                        result
                    )
                )
            }
        }
    }
    //endregion
}
