/*
 * Gives MedicationOverusePresenter a concrete TypeReference token. It shares its type argument
 * with MedicationOverusePresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.MedicationOverusePresenter
import com.github.salomonbrys.kodein.TypeReference

class MedicationOverusePresenterBindType : TypeReference<MedicationOverusePresenter>()
