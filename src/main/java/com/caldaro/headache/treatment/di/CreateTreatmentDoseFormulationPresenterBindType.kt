/*
 * Gives CreateTreatmentDoseFormulationPresenter a concrete TypeReference token. It names the same
 * type as CreateTreatmentDoseFormulationPresenterProviderType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulationPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentDoseFormulationPresenterBindType : TypeReference<CreateTreatmentDoseFormulationPresenter>()
