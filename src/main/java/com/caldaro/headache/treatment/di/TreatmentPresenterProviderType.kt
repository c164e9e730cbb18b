/*
 * Concrete TypeReference token for TreatmentPresenter. It names the same type as
 * TreatmentPresenterBindType and differs only by class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.TreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class TreatmentPresenterProviderType : TypeReference<TreatmentPresenter>()
