package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.TreatmentPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

// Every constructor argument is looked up in Kodein by its parameter type.
internal val treatmentPresenterFactory: NoArgBindingKodein.() -> TreatmentPresenter = {
    TreatmentPresenter(instance(), instance(), instance(), instance(),
        instance(), instance(), instance(), instance(), instance(), instance())
}
