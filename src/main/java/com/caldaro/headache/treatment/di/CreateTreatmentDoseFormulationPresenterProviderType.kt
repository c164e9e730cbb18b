/*
 * Concrete TypeReference token for CreateTreatmentDoseFormulationPresenter. Its type argument
 * matches CreateTreatmentDoseFormulationPresenterBindType, so both describe the same type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulationPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentDoseFormulationPresenterProviderType : TypeReference<CreateTreatmentDoseFormulationPresenter>()
