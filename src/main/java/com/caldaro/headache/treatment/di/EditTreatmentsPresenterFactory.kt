/*
 * Gives Kodein a lambda that builds an EditTreatmentsPresenter, resolving both constructor
 * arguments through instance() by parameter type.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentsPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val editTreatmentsPresenterFactory: NoArgBindingKodein.() -> EditTreatmentsPresenter = {
    EditTreatmentsPresenter(instance(), instance())
}
