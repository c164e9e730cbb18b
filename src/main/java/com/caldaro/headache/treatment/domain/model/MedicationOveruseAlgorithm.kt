/*
 * Summarizes diary answers over a date range: how often each treatment was recorded as a migraine
 * or other treatment, and how many days had a headache start. getSegment loads the answers.
 * calculateAnswers walks them day by day, and handleAnswers maps each answer value to a map whose
 * keys are looked up in Treatments. Only treatments with a non-empty moClass are counted.
 */
package com.caldaro.headache.treatment.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.TrackingsMetadata
import com.caldaro.headache.diary.domain.usecase.GetMetadataIdentifier
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.AnswerValueStrategy
import com.caldaro.headache.treatment.domain.usecase.SegmentResult
import org.joda.time.LocalDate

@OpenForTesting
class MedicationOveruseAlgorithm(
        private val answers: Answers,
        private val treatments: Treatments,
        private val answerValueStrategy: AnswerValueStrategy,
        private val getMetadataIdentifier: GetMetadataIdentifier
) {

    /**
     * Any failure from answers.get becomes Failure(Unit), so its cause is not passed on to
     * callers.
     */
    fun getSegment(from: LocalDate, to: LocalDate): Result<Unit, SegmentResult> {
        val result = answers.get(from, to)
        return when (result) {
            is Result.Success -> Result.Success(calculateAnswers(result.value))
            is Result.Failure -> Result.Failure(Unit)
        }
    }

    private fun calculateAnswers(answersMap: Map<LocalDate, List<Answer>>): SegmentResult {
        val migraineCounts = mutableMapOf<Treatment, Int>()
        val otherCounts = mutableMapOf<Treatment, Int>()
        // Question ids are resolved once per call, not once per day.
        val migraineTreatmentsId = getMetadataIdentifier("migraine_treatments", TrackingsMetadata.Category.TRACKING)
        val otherTreatmentsId = getMetadataIdentifier("other_treatments", TrackingsMetadata.Category.TRACKING)
        val headacheTimeStartId = getMetadataIdentifier("headache_time_start", TrackingsMetadata.Category.TRACKING)
        var numberOfHeadacheDays = 0
        // Example: three days of answers, two of them with a headache_time_start answer, give
        // numberOfHeadacheDays 2, however many treatments each day lists.
        for (entry in answersMap.entries) {
            val timeStart = entry.value.filter { it.questionId == headacheTimeStartId }
            handleAnswers(entry.value.filter { it.questionId == migraineTreatmentsId }, migraineCounts)
            handleAnswers(entry.value.filter { it.questionId == otherTreatmentsId }, otherCounts)
            // A day with a headache start answer counts as a headache day
            if (timeStart.any()) numberOfHeadacheDays++
        }
        return SegmentResult(migraineCounts, otherCounts, numberOfHeadacheDays)
    }

    private fun handleAnswers(answerList: List<Answer>, counts: MutableMap<Treatment, Int>) {
        for (answer in answerList) {
            val mappedAnswer = answerValueStrategy.mapAnswer(answer.value)
            // Answer values that do not map to a Map are skipped without counting anything.
            if (mappedAnswer is Map<*, *>) {
                // Each key is treated as a treatment id. The same id in answers on two days counts
                // twice, giving 2.
                for (key in mappedAnswer.keys as Set<String>) {
                    val treatment = treatments.get(key)
                    val moClass = treatment?.moClass
                    // Unknown ids and treatments whose moClass is null or empty are left out of
                    // the counts entirely, not stored as zero.
                    if (treatment == null || moClass == null) continue
                    if (moClass.isNotEmpty()) {
                        val treatmentCount = counts[treatment] ?: 0
                        counts[treatment] = (treatmentCount + 1)
                    }
                }
            }
        }
    }

}
