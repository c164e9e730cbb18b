/*
 * Carries the MedicationOveruseAlgorithm type for GetSegmentFactory's lookup; the file-level
 * suppressions let it extend TypeReference past visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.treatment.domain.model.MedicationOveruseAlgorithm
import com.github.salomonbrys.kodein.TypeReference

class GetSegmentMedicationOveruseAlgorithmToken :
    TypeReference<MedicationOveruseAlgorithm>()
