/*
 * Gives OtherMedicationPresenter a concrete TypeReference token. It has the same argument as the
 * InstanceType and ProviderType classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.OtherMedicationPresenter
import com.github.salomonbrys.kodein.TypeReference

class OtherMedicationPresenterBindType : TypeReference<OtherMedicationPresenter>()
