/*
 * Gives CreateTreatmentInterventionDatePresenter a concrete TypeReference token. It has the same
 * type argument as CreateTreatmentInterventionDatePresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentInterventionDatePresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentInterventionDatePresenterBindType : TypeReference<CreateTreatmentInterventionDatePresenter>()
