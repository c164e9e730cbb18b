/*
 * Bundles two maps from treatment to integer with a headache-day integer.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.treatment.domain.model.Treatment

data class SegmentResult(
        val treatments: Map<Treatment, Int>,
        val otherMedications: Map<Treatment, Int>,
        val headacheDays: Int
)
