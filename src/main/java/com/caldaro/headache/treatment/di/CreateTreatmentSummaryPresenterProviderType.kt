/*
 * Concrete TypeReference token for CreateTreatmentSummaryPresenter. It names the same type as
 * CreateTreatmentSummaryPresenterBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentSummaryPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentSummaryPresenterProviderType : TypeReference<CreateTreatmentSummaryPresenter>()
