/*
 * Builds the three treatment-type choices for the type picker and keeps their selected flags in
 * step with the view model. On ON_CREATE the list goes to viewModel.content, with the flag taken
 * from currentCreateTreatment.type. Later, updateSelections rebuilds the list and marks the item
 * matching viewModel.selectedType. The initial list appears only once the presenter is registered
 * as a lifecycle observer.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.view.create.type.CreateTreatmentTypeViewModel

class CreateTreatmentTypePresenter : LifecycleObserver,
    TextResourceCreator {

    val viewModel = CreateTreatmentTypeViewModel()

    /**
     * Read only by listOfItems to seed each flag, so assign it before ON_CREATE for a preselected
     * type to show.
     */
    var currentCreateTreatment = CreateTreatment()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        setUpSelections()
    }

    private fun setUpSelections() {
        viewModel.content set listOfItems()
    }

    /**
     * Returns new instances on every call, so callers can mutate isSelected without touching a
     * list already published.
     */
    private fun listOfItems() = listOf(
        CreateTreatmentTypeResource(
            type = TreatmentType.ACUTE,
            title = R.string.treatment_type_acute_title.toResource,
            subtitle = R.string.treatment_type_acute_body.toResource,
            isSelected = currentCreateTreatment.type == TreatmentType.ACUTE
        ),
        CreateTreatmentTypeResource(
            type = TreatmentType.PREVENTATIVE,
            title = R.string.treatment_type_preventative_title.toResource,
            subtitle = R.string.treatment_type_preventative_body.toResource,
            isSelected = currentCreateTreatment.type == TreatmentType.PREVENTATIVE
        ),
        CreateTreatmentTypeResource(
            type = TreatmentType.NON_PHARMACOLOGIC,
            title = R.string.treatment_type_non_pharmacologic_title.toResource,
            subtitle = R.string.treatment_type_non_pharmacologic_body.toResource,
            isSelected = currentCreateTreatment.type == TreatmentType.NON_PHARMACOLOGIC
        )
    )

    fun updateSelections() {
        // When selectedType is null, nothing is published and the current list stays.
        viewModel.selectedType.get()?.let {
            val newList = listOfItems()
            // Overrides the flags seeded from currentCreateTreatment, so only the item equal to
            // selectedType stays selected.
            newList.forEach { item -> item.isSelected = item.type == it }
            viewModel.content set newList
        }
    }

}
