/*
 * Values that steer the create-treatment flow's branches: medication type and package
 * availability.
 */
package com.caldaro.headache.treatment.presenter

interface CreateTreatmentFlowStrategy {

    val medicationType: MedicationType

    val hasTreatmentPackages: Boolean

}
