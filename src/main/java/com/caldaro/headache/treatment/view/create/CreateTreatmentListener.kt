/*
 * Combines every step callback with loading and success signals into the single interface the
 * hosting activity implements.
 */
package com.caldaro.headache.treatment.view.create

interface CreateTreatmentListener :
        CreateTreatmentTypeListener,
        CreateTreatmentNameListener,
        CreateTreatmentDoseFrequencyListener,
        CreateTreatmentInterventionDateListener {

    fun onLoadingContent(isLoading: Boolean)

    fun onCreateTreatmentSuccess()
}
