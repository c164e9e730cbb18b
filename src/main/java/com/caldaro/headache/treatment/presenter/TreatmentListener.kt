/*
 * Declares two no-argument callbacks for information and add-treatment selections.
 */
package com.caldaro.headache.treatment.presenter

interface TreatmentListener{
    fun onInformationSelected()
    fun onAddTreatmentSelected()
}
