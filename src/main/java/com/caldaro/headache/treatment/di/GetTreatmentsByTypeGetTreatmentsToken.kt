/*
 * Type token for GetTreatments used by GetTreatmentsByTypeFactory; the suppressions permit
 * extending TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.github.salomonbrys.kodein.TypeReference

class GetTreatmentsByTypeGetTreatmentsToken : TypeReference<GetTreatments>()
