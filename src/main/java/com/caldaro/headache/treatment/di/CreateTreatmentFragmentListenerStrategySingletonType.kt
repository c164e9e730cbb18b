/*
 * Type token for CreateTreatmentFragmentListenerStrategy; subclassing TypeReference keeps this
 * generic argument in the superclass signature, where it can be read at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.presenter.CreateTreatmentFragmentListenerStrategy
import com.github.salomonbrys.kodein.TypeReference

class CreateTreatmentFragmentListenerStrategySingletonType : TypeReference<CreateTreatmentFragmentListenerStrategy>()
