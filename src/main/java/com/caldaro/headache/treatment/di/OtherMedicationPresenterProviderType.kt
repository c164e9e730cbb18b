/*
 * Concrete TypeReference token for OtherMedicationPresenter. Its type argument matches
 * OtherMedicationPresenterBindType and OtherMedicationPresenterInstanceType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.OtherMedicationPresenter
import com.github.salomonbrys.kodein.TypeReference

class OtherMedicationPresenterProviderType : TypeReference<OtherMedicationPresenter>()
