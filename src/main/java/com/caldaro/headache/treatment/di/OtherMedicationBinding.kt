/*
 * Gives Kodein a factory for the other-medication presenter, typed as a plain function from the
 * binding context to the presenter.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.OtherMedicationPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object OtherMedicationBinding : (NoArgBindingKodein) -> OtherMedicationPresenter {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): OtherMedicationPresenter {
        // Both arguments resolve by the types this constructor declares.
        return OtherMedicationPresenter(
                noArgBindingKodein.instance(),
                noArgBindingKodein.instance()
        )
    }
}
