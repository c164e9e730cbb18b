/*
 * Type token for Treatments used by GetTreatmentsFactory; the lookup keys on the captured
 * Treatments type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.Treatments
import com.github.salomonbrys.kodein.TypeReference

class GetTreatmentsTreatmentsToken : TypeReference<Treatments>()
