/*
 * Acts as a Kodein factory function for the treatment-name presenter, resolving all four
 * constructor arguments from the container each time invoke is called.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentNamePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CreateTreatmentNameBinding : (NoArgBindingKodein) -> CreateTreatmentNamePresenter {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CreateTreatmentNamePresenter {
        // Kodein fails at this call if any of these parameter types has no binding.
        return CreateTreatmentNamePresenter(
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance()
        )
    }
}
