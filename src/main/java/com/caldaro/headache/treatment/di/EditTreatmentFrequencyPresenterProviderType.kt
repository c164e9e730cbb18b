/*
 * Concrete TypeReference token for EditTreatmentFrequencyPresenter. It names the same type as
 * EditTreatmentFrequencyPresenterBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyPresenter
import com.github.salomonbrys.kodein.TypeReference

class EditTreatmentFrequencyPresenterProviderType : TypeReference<EditTreatmentFrequencyPresenter>()
