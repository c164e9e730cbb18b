/*
 * Produces the treatment summary presenter for Kodein by resolving its three constructor
 * dependencies from the binding context each time invoke runs.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.TreatmentSummaryPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object TreatmentSummaryBinding : (NoArgBindingKodein) -> TreatmentSummaryPresenter {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): TreatmentSummaryPresenter {
        // Each argument is looked up by the type of its constructor parameter.
        return TreatmentSummaryPresenter(
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance()
        )
    }
}
