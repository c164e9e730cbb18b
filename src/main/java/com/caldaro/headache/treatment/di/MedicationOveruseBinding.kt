/*
 * Creates the medication overuse presenter for Kodein: invoke receives the binding context and
 * pulls four dependencies from it.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.MedicationOverusePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object MedicationOveruseBinding : (NoArgBindingKodein) -> MedicationOverusePresenter {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): MedicationOverusePresenter {
        // Arguments are matched to parameters by inferred type, so two parameters of the same type
        // would receive the same binding.
        return MedicationOverusePresenter(
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance()
        )
    }
}
