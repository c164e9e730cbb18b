/*
 * Drives the treatment frequency editor. On ON_CREATE it reads
 * viewModel.editTreatmentFrequency.content, pushes it to contentFragment and sets a matching
 * title, which is empty for NONE. That value must therefore be in place before the lifecycle
 * reaches ON_CREATE. The dose-hours and intervention-date callbacks each enable the done button
 * only when the view model reports the value complete, then store it. Cancel and done become
 * CANCEL and DONE actions.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.treatment.view.edit.EditTreatmentFrequencyViewModel
import com.caldaro.headache.treatment.view.edit.TreatmentFrequencyContent

import org.joda.time.LocalDate

class EditTreatmentFrequencyPresenter : LifecycleObserver,
    TextResourceCreator,
    EditTreatmentFrequencyListener {

    val viewModel = EditTreatmentFrequencyViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.contentFragment setForced viewModel.editTreatmentFrequency.content
        // Used as an expression with no else branch, so every TreatmentFrequencyContent value
        // needs a title here.
        when (viewModel.editTreatmentFrequency.content) {
            TreatmentFrequencyContent.DOSE_FREQUENCY ->
                R.string.create_treatment_dose_frequency_title.toResource
            TreatmentFrequencyContent.SINGLE_INTERVENTION ->
                R.string.create_treatment_intervention_date_title.toResource
            TreatmentFrequencyContent.NONE -> emptyResource
        }.run {
            viewModel.contentTitle set this
        }
    }

    fun onDoseFrequencySelected(hours: Int) {
        // Completeness is judged on the incoming hours before they are stored, not on the previous
        // value.
        if (viewModel.isDoseFrequencyCompleted(hours)) {
            viewModel.isDoneButtonActive.set(true)
        } else {
            viewModel.isDoneButtonActive.set(false)
        }
        // Copies so the other fields, such as interventionDate, keep their values.
        viewModel.editTreatmentFrequency =
            viewModel.editTreatmentFrequency.copy(hours = hours)
    }

    fun onInterventionDateSelected(interventionDate: LocalDate) {
        if (viewModel.isInterventionDateCompleted(interventionDate)) {
            viewModel.isDoneButtonActive.set(true)
        } else {
            viewModel.isDoneButtonActive.set(false)
        }
        // Only interventionDate changes; hours and content carry over from the previous value.
        viewModel.editTreatmentFrequency =
            viewModel.editTreatmentFrequency.copy(interventionDate = interventionDate)
    }

    override fun onCancelSelected() {
        viewModel.action setForced EditTreatmentFrequencyViewModel.Action.CANCEL
    }

    override fun onDoneSelected() {
        viewModel.action setForced EditTreatmentFrequencyViewModel.Action.DONE
    }

}
