/*
 * Concrete TypeReference token for MedicationOverusePresenter. Its type argument matches
 * MedicationOverusePresenterBindType, so both describe one type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.MedicationOverusePresenter
import com.github.salomonbrys.kodein.TypeReference

class MedicationOverusePresenterProviderType : TypeReference<MedicationOverusePresenter>()
