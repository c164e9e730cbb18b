/*
 * Concrete TypeReference token for CreateTreatmentTypePresenter. It names the same type as
 * CreateTreatmentTypePresenterBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentTypePresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentTypePresenterProviderType : TypeReference<CreateTreatmentTypePresenter>()
