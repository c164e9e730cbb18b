/*
 * Gives CreateTreatmentFrequencyPresenter a concrete TypeReference token. It has the same type
 * argument as its ProviderType counterpart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentFrequencyPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentFrequencyPresenterBindType : TypeReference<CreateTreatmentFrequencyPresenter>()
