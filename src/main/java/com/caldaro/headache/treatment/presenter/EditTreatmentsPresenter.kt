/*
 * Presenter for a list of medications of one MedicationType. On create it picks the screen title,
 * and on each resume it reloads the treatments through GetTreatments into the view model. Back,
 * add and edit selections become view-model updates that the view observes. medicationType must be
 * assigned before the lifecycle callbacks run, because onCreate, onResume and add selection all
 * read it.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.caldaro.headache.treatment.view.EditTreatmentsViewModel
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModelMapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class EditTreatmentsPresenter(
    override val asyncContext: CoroutineContext,
    private val getTreatments: GetTreatments): AsyncExecutor, LifecycleObserver, EditTreatmentsListener, TextResourceCreator {

    /**
     * Single state holder the view observes; every presenter reaction is written here instead of
     * calling the view.
     */
    val viewModel = EditTreatmentsViewModel()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the owner
     * must set it before ON_CREATE is dispatched.
     */
    lateinit var medicationType: MedicationType

    // ~~~ LifeCycle ~~~ //
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // MedicationType is sealed with only these two cases, so one of the two titles is always
        // chosen.
        if (medicationType == MedicationType.Treatment) {
            viewModel.screenTitle.set(R.string.medication_edit_headache_medications.toResource)
        } else if (medicationType == MedicationType.Other) {
            viewModel.screenTitle.set(R.string.medication_information_other_title.toResource)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Loading is raised before the fetch and lowered after it inside the same coroutine, so
        // the indicator brackets the whole reload, including the error case.
        async {
            viewModel.isLoading.setForced(true)
            updateMedications()
            viewModel.isLoading.setForced(false)
        }
    }

    // ~~~ Treatment Selection Listener ~~~ //
    override fun onBackSelected() {
        viewModel.isClosing.set(true)
    }

    override fun onAddTreatmentSelected() {
        viewModel.apply {
            // The current type is carried in the action so the add screen knows which kind of
            // medication it creates.
            action.setForced(EditTreatmentsViewModel.Action.OpenAddTreatment(medicationType))
        }
    }

    private suspend fun CoroutineScope.updateMedications() {
        // A null list is treated as a load failure below: only a non-null list is mapped and
        // shown, otherwise hasError is raised and the previous treatments stay.
        val list = await { getTreatments.invoke(medicationType) }

        list?.let { viewModel.treatments.set(TreatmentListPresentationModelMapper.asViewModel(medicationType, list)) } ?: viewModel.hasError.setForced(true)
    }

    fun onEditTreatment(id: String) {
        // Only records the chosen id; opening the editor is left to whoever observes
        // selectedMedicationId.
        viewModel.selectedMedicationId.setForced(id)
    }
}
