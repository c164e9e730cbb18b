/*
 * Gives Kodein a lambda that builds an EditTreatmentPresenter from four dependencies.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal val editTreatmentPresenterFactory: NoArgBindingKodein.() -> EditTreatmentPresenter = {
    EditTreatmentPresenter(instance(), instance(), instance(),
        instance())
}
