/*
 * Closed set of actions for the treatment-creation flow: start, cancel, moving next or back, and
 * selecting a treatment type.
 */
package com.caldaro.headache.treatment.presenter

sealed class CreateTreatmentAction {
    object Start : CreateTreatmentAction()
    /** User canceled creating a treatment */
    object Cancel : CreateTreatmentAction()
    object GoNext : CreateTreatmentAction()
    object GoBack : CreateTreatmentAction()
    // Selection actions
    data class SelectType(val type: TreatmentType) : CreateTreatmentAction()
}
