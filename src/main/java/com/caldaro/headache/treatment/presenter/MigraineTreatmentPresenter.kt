/*
 * Loads the migraine treatment list through getTreatments and writes loading, error and list state
 * into viewModel, which callers observe. onCreate starts the refresh through the AsyncExecutor
 * async and await helpers on asyncContext.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.caldaro.headache.treatment.view.renderer.MigraineTreatmentViewModel
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModelMapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class MigraineTreatmentPresenter(
    override val asyncContext: CoroutineContext,
    private val getTreatments: GetTreatments
) : AsyncExecutor {

    val viewModel = MigraineTreatmentViewModel()

    fun onCreate() {
        async { refreshTreatments() }
    }

    private suspend fun CoroutineScope.refreshTreatments() {
        // isLoaded is cleared before the request and set again once it returns, whether or not the
        // request succeeded.
        viewModel.isLoaded.setForced(false)
        val result = await { getTreatments( MedicationType.Treatment) }
        viewModel.isLoaded.setForced(true)
        // A null result counts as failure: hasError is raised and the previous list is kept.
        if (result == null) {
            viewModel.hasError.setForced(true)
        } else {
            viewModel.isDirty.set(false)
            viewModel.treatments.set(
                TreatmentListPresentationModelMapper.asViewModel(
                    MedicationType.Treatment,
                    result
                )
            )
        }
    }

    fun onEditTreatment(id: String) {
        // isDirty stays true until the next successful refresh clears it.
        viewModel.isDirty.set(true)
        viewModel.selectedTreatmentId.setForced(id)
    }
}
