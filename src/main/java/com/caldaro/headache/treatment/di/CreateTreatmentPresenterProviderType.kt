/*
 * Concrete TypeReference token for CreateTreatmentPresenter. Its type argument matches
 * CreateTreatmentPresenterBindType, so both describe one type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentPresenterProviderType : TypeReference<CreateTreatmentPresenter>()
