/*
 * Gives Kodein a lambda that builds a MigraineTreatmentPresenter, resolving both constructor
 * arguments through instance() by each parameter's declared type.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.MigraineTreatmentPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val migraineTreatmentPresenterFactory: NoArgBindingKodein.() -> MigraineTreatmentPresenter = {
    MigraineTreatmentPresenter(instance(), instance())
}
