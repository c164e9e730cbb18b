/*
 * Commands for the screen hosting the flow: close it, or load, advance to or go back to a given
 * step.
 */
package com.caldaro.headache.treatment.presenter

sealed class CreateTreatmentFragmentAction {

    object Close: CreateTreatmentFragmentAction()

    data class Load(val step: CreateTreatmentStep): CreateTreatmentFragmentAction()

    data class Next(val step: CreateTreatmentStep): CreateTreatmentFragmentAction()

    data class Back(val step: CreateTreatmentStep): CreateTreatmentFragmentAction()

}
