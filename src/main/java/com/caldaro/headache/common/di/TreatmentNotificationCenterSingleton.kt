/*
 * A class separate from TreatmentNotificationCenterBind that captures the same
 * TreatmentNotificationCenter type argument as a Kodein type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class TreatmentNotificationCenterSingleton : TypeReference<TreatmentNotificationCenter>()
