/*
 * Runs the medication overuse algorithm over each requested segment's from and to bounds and
 * collects the results in a map keyed by segment.
 */
package com.caldaro.headache.treatment.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.treatment.domain.model.MedicationOveruseAlgorithm

@OpenForTesting
class GetSegment(private val medicationOveruseAlgorithm: MedicationOveruseAlgorithm) {

    /**
     * One failed segment discards every result computed so far, while an empty segment list gives
     * an empty successful map.
     */
    operator fun invoke(segments: List<Segment>): Result<Unit, Map<Segment, SegmentResult>> {
        val listOfSegments: MutableMap<Segment, SegmentResult> = mutableMapOf()
        segments.forEach {
            medicationOveruseAlgorithm.getSegment(it.from, it.to).let { result ->
                if (result is Result.Success) {
                    listOfSegments[it] = result.value
                } else  {
                    // early and complete failure
                    if (result is Result.Failure) {
                        return Result.Failure(Unit)
                    }
                }
            }
        }
        return Result.Success(listOfSegments)
    }
}
