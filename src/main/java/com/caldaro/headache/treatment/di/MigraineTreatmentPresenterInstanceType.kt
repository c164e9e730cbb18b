/*
 * Concrete TypeReference token for MigraineTreatmentPresenter. It is one of three classes naming
 * that type, alongside the BindType and ProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.MigraineTreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class MigraineTreatmentPresenterInstanceType : TypeReference<MigraineTreatmentPresenter>()
