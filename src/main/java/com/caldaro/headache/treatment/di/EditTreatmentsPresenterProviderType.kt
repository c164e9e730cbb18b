/*
 * Concrete TypeReference token for EditTreatmentsPresenter. Its type argument matches
 * EditTreatmentsPresenterBindType, so both describe one type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentsPresenter
import com.github.salomonbrys.kodein.TypeReference

class EditTreatmentsPresenterProviderType : TypeReference<EditTreatmentsPresenter>()
