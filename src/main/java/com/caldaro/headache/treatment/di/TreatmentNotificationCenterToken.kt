/*
 * Names the TreatmentNotificationCenter type as a reusable TypeReference subclass. Lookups can
 * pass an instance of it instead of writing an anonymous object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.TreatmentNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class TreatmentNotificationCenterToken:TypeReference<TreatmentNotificationCenter>()
