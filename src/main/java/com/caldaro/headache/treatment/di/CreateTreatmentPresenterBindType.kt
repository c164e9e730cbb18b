/*
 * Gives CreateTreatmentPresenter a concrete TypeReference token. It shares its type argument with
 * CreateTreatmentPresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentPresenterBindType : TypeReference<CreateTreatmentPresenter>()
