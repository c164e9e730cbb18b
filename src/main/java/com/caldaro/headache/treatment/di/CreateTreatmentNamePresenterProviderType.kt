/*
 * Concrete TypeReference token for CreateTreatmentNamePresenter. It names the same type as
 * CreateTreatmentNamePresenterBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentNamePresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentNamePresenterProviderType : TypeReference<CreateTreatmentNamePresenter>()
