/*
 * Lets the activity give each step fragment the shared CreateTreatment.
 */
package com.caldaro.headache.treatment.view.create

import com.caldaro.headache.treatment.domain.model.CreateTreatment

interface CreateTreatmentFragmentContract {
    fun configure(treatment: CreateTreatment)
}
