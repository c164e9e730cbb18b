/*
 * Gives EditTreatmentsPresenter a concrete TypeReference token. It shares its type argument with
 * EditTreatmentsPresenterProviderType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.EditTreatmentsPresenter
import com.github.salomonbrys.kodein.TypeReference

class EditTreatmentsPresenterBindType : TypeReference<EditTreatmentsPresenter>()
