/*
 * Type token for Treatments used by GetTreatmentByIdFactory; it captures the same type as the
 * other Treatments tokens, so it resolves the same binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.github.salomonbrys.kodein.TypeReference

class GetTreatmentByIdTreatmentsToken : TypeReference<Treatments>()
