/*
 * Captures GetTreatments as the lookup type for GetSingleInterventionTreatmentsFactory; Kodein
 * matches on this captured type, not on the token class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.usecase.GetTreatments
import com.github.salomonbrys.kodein.TypeReference

class GetSingleInterventionTreatmentsGetTreatmentsToken : TypeReference<GetTreatments>()
