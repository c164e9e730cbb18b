/*
 * Concrete TypeReference token for CreateTreatmentInterventionDatePresenter. Its type argument
 * matches CreateTreatmentInterventionDatePresenterBindType, so both describe one type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentInterventionDatePresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentInterventionDatePresenterProviderType : TypeReference<CreateTreatmentInterventionDatePresenter>()
