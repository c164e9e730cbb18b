/*
 * Gives CreateTreatmentSummaryPresenter a concrete TypeReference token. It has the same type
 * argument as CreateTreatmentSummaryPresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentSummaryPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentSummaryPresenterBindType : TypeReference<CreateTreatmentSummaryPresenter>()
