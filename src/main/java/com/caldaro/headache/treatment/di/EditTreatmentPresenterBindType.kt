/*
 * Gives EditTreatmentPresenter a concrete TypeReference token. It shares its type argument with
 * EditTreatmentPresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class EditTreatmentPresenterBindType : TypeReference<EditTreatmentPresenter>()
