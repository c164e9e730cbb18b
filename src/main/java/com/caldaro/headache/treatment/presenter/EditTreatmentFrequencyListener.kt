/*
 * Cancel and done button callbacks, implemented by EditTreatmentFrequencyPresenter to publish
 * view-model actions.
 */
package com.caldaro.headache.treatment.presenter

interface EditTreatmentFrequencyListener {

    fun onCancelSelected()

    fun onDoneSelected()

}
