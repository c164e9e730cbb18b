package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener

/**
 * Adds an add-treatment callback to the back-selection callback inherited from
 * BackSelectedListener.
 */
interface EditTreatmentsListener : BackSelectedListener {

    fun onAddTreatmentSelected()

}
