/*
 * Callback reporting the chosen intervention date as a Joda LocalDate.
 */
package com.caldaro.headache.treatment.view.create

import org.joda.time.LocalDate

interface CreateTreatmentInterventionDateListener {
    fun onInterventionDateSelected(interventionDate: LocalDate)
}
