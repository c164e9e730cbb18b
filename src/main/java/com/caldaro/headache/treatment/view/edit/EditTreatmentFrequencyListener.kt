/*
 * Merges the dose-frequency and intervention-date listener interfaces so one host, here the
 * activity, receives both selections.
 */
package com.caldaro.headache.treatment.view.edit

import com.caldaro.headache.treatment.view.create.CreateTreatmentDoseFrequencyListener
import com.caldaro.headache.treatment.view.create.CreateTreatmentInterventionDateListener

interface EditTreatmentFrequencyListener: CreateTreatmentDoseFrequencyListener, CreateTreatmentInterventionDateListener {
}
