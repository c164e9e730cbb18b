/*
 * Gives TreatmentSummaryPresenter a concrete TypeReference token. It shares its type argument with
 * TreatmentSummaryPresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.TreatmentSummaryPresenter
import com.github.salomonbrys.kodein.TypeReference

class TreatmentSummaryPresenterBindType : TypeReference<TreatmentSummaryPresenter>()
