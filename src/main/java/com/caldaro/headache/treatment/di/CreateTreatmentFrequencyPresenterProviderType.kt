/*
 * Concrete TypeReference token for CreateTreatmentFrequencyPresenter. It names the same type as
 * CreateTreatmentFrequencyPresenterBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentFrequencyPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentFrequencyPresenterProviderType : TypeReference<CreateTreatmentFrequencyPresenter>()
