/*
 * Concrete TypeReference token for TreatmentSummaryPresenter. Its type argument matches
 * TreatmentSummaryPresenterBindType, so both describe one type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.TreatmentSummaryPresenter
import com.github.salomonbrys.kodein.TypeReference

class TreatmentSummaryPresenterProviderType : TypeReference<TreatmentSummaryPresenter>()
