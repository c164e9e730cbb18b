/*
 * Concrete TypeReference token for MigraineTreatmentPresenter. Its type argument matches
 * MigraineTreatmentPresenterBindType and MigraineTreatmentPresenterInstanceType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.MigraineTreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class MigraineTreatmentPresenterProviderType : TypeReference<MigraineTreatmentPresenter>()
