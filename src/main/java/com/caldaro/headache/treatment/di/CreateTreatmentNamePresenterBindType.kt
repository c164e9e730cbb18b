/*
 * Gives CreateTreatmentNamePresenter a concrete TypeReference token. It has the same type argument
 * as CreateTreatmentNamePresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentNamePresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentNamePresenterBindType : TypeReference<CreateTreatmentNamePresenter>()
