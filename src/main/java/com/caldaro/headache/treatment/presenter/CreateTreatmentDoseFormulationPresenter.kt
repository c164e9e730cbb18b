/*
 * Loads package suggestions for the current treatment's name into a view model when the lifecycle
 * owner is created, and tracks which package the user picks. onCreate sets LOADING, fetches
 * suggestions through await, builds one unselected row per suggestion plus a footer row, publishes
 * them and sets LOADED. currentCreateTreatment needs a name before ON_CREATE, otherwise the async
 * block throws. onPackageSelected stores the choice, and updateSelections later marks the matching
 * rows.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentPackageSuggestions
import com.caldaro.headache.treatment.view.create.doseformulation.CreateTreatmentDoseFormulationViewModel

import kotlin.coroutines.CoroutineContext

class CreateTreatmentDoseFormulationPresenter(override val asyncContext: CoroutineContext, private val getTreatmentPackageSuggestions: GetTreatmentPackageSuggestions) : AsyncExecutor,
    LifecycleObserver, TextResourceCreator {
    val viewModel = CreateTreatmentDoseFormulationViewModel()
    /**
     * Must hold a non-null name before ON_CREATE fires, because onCreate reads it.
     */
    var currentCreateTreatment = CreateTreatment()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            viewModel.uiState.set(CreateTreatmentDoseFormulationViewModel.UiState.LOADING)
            val name = currentCreateTreatment.name
                ?: throw IllegalStateException("Name can't be null")
            val packageSuggestions = await { getTreatmentPackageSuggestions(name) }
            // Two suggestions give two rows, each titled with the treatment name and subtitled
            // with its suggestion; the footer then makes three.
            val defaultSelectionForRows = packageSuggestions.map { CreateTreatmentDoseFormulation(name.toResource, it.toResource, isSelected = false) }.toMutableList()
            // The footer goes last and has an empty subtitle.
            defaultSelectionForRows.add(
                CreateTreatmentDoseFormulation(
                    R.string.create_treatment_dose_formualtion_row_footer.toResource,
                    emptyResource,
                    isSelected = false
                )
            )
            viewModel.content.set(defaultSelectionForRows)
            viewModel.uiState.set(CreateTreatmentDoseFormulationViewModel.UiState.LOADED)
        }
    }

    fun onPackageSelected(packageName: String) {
        viewModel.selectedPackage.set(packageName)
    }

    /**
     * Marks the row whose subtitle matches the selected package as selected
     * and posts the updated content to the view model.
     */
    fun updateSelections() {
        // Returns without changes until a package is selected and content has loaded.
        val selectedPackage = viewModel.selectedPackage.get() ?: return
        val content = viewModel.content.get() ?: return
        content.forEach {
            // Rows that don't match are cleared, so an earlier selection is dropped.
            it.isSelected = it.subtitle == selectedPackage.toResource
        }
        viewModel.content.postValue(content)
    }

}
