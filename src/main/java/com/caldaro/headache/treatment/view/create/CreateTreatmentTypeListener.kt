/*
 * Callback reporting which TreatmentType the user picked in the wizard.
 */
package com.caldaro.headache.treatment.view.create

import com.caldaro.headache.treatment.presenter.TreatmentType

interface CreateTreatmentTypeListener {
    fun onTypeSelected(type: TreatmentType)
}
