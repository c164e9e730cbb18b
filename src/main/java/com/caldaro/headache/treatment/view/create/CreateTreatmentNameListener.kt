/*
 * Callbacks for the name step: the chosen name, suggested packages, and the chosen package.
 */
package com.caldaro.headache.treatment.view.create

interface CreateTreatmentNameListener {
    fun onNameSelected(name: String)
    fun onSuggestedPackages(suggestedPackages: List<String>)
    fun onPackageSelected(packageName: String)
}
