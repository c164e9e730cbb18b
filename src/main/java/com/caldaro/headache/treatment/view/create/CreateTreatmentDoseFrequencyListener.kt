/*
 * Callback through which a step reports the dose interval in hours.
 */
package com.caldaro.headache.treatment.view.create

interface CreateTreatmentDoseFrequencyListener {
    fun onDoseFrequencySelected(hours: Int)
}
