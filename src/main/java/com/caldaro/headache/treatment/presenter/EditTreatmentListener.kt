package com.caldaro.headache.treatment.presenter

/**
 * Back, info and save button callbacks for a treatment editing screen.
 */
interface EditTreatmentListener {

    fun onBackSelected()

    fun onInfoSelected()

    fun onSaveSelected()

}
