/*
 * Type token whose empty TypeReference subclass keeps TreatmentNotificationCenter readable at
 * runtime for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class TreatmentNotificationCenterBind : TypeReference<TreatmentNotificationCenter>()
