/*
 * Concrete TypeReference token for EditTreatmentPresenter. Its type argument matches
 * EditTreatmentPresenterBindType, so both describe one type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.github.salomonbrys.kodein.TypeReference

class EditTreatmentPresenterProviderType : TypeReference<EditTreatmentPresenter>()
