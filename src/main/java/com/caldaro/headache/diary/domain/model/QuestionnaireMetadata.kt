/*
 * Resolves short metadata keys into question ids or values, preferring server-provided tracking
 * metadata over the built-in fallback map. syncMetadata must run before getQuestionId or
 * getCategorySource, because both read the lateinit trackingsMetadata and throw until it is set. A
 * successful API fetch is saved to storage and used. On failure the last stored copy is used. If
 * none is stored, the metadata built has the fallback map as its only non-empty map.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireMetadataStorage
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class QuestionnaireMetadata(
        private val api: QuestionnaireApiClient,
        private val storage: QuestionnaireMetadataStorage
) {
    companion object {
        private const val HEADACHE = "headache"
        private const val MIGRAINE = "migraine"
        private const val DURATION = "duration"

        private const val PAIN_INTENSITY = "pain_intensity"
        private const val PAIN_INTENSITY_NONE = "pain_intensity_none"
        private const val PAIN_INTENSITY_MILD = "pain_intensity_mild"
        private const val PAIN_INTENSITY_MODERATE = "pain_intensity_moderate"
        private const val PAIN_INTENSITY_SEVERE = "pain_intensity_severe"
        private const val MENSTRUATION = "menstruation"
        const val MIGRAINE_TREATMENTS = "migraine_treatments"
        const val OTHER_TREATMENTS = "other_treatments"
        private const val HEADACHE_TIME_STOP = "headache_time_stop"
        const val HEADACHE_TIME_START = "headache_time_start"

        const val TRACKABLE_DAYS = "editable_tracking_days"

        const val ALL_FACTORS_TRACKABLE_DAYS = 2

        /**
         * Used when a key is absent from the chosen category. The pain intensity entries map to
         * the strings 0 to 3, and the trackable-days entry maps to 4.
         */
        val fallbackMetadataMap = mapOf(
                HEADACHE to "computed.$HEADACHE",
                MIGRAINE to "computed.$MIGRAINE",
                DURATION to "computed.event_duration",

                PAIN_INTENSITY to "symptoms.pain_peak_intensity",
                PAIN_INTENSITY_NONE to 0.toString(),
                PAIN_INTENSITY_MILD to 1.toString(),
                PAIN_INTENSITY_MODERATE to 2.toString(),
                PAIN_INTENSITY_SEVERE to 3.toString(),
                MENSTRUATION to "factors.$MENSTRUATION",
                MIGRAINE_TREATMENTS to "factors.$MIGRAINE_TREATMENTS.list",
                OTHER_TREATMENTS to "factors.$OTHER_TREATMENTS.list",
                HEADACHE_TIME_START to "symptoms.time_headache",
                HEADACHE_TIME_STOP to "symptoms.headache_over.stoptime",
                TRACKABLE_DAYS to 4.toString()
        )
    }

    private lateinit var trackingsMetadata: TrackingsMetadata

    /**
     * Looks up meta_id in the category's map and converts the value with toString, then tries
     * fallbackMetadataMap, and throws IllegalArgumentException if neither has it. For example, if
     * duration is missing from the category, the result is computed.event_duration.
     */
    fun getQuestionId(meta_id: String, category: TrackingsMetadata.Category): String {
        return getCategorySource(category)[meta_id]?.toString() ?: fallbackMetadataMap[meta_id] ?: run {
            throw IllegalArgumentException("Unknown metadata $meta_id")
        }
    }

    fun syncMetadata() {
        trackingsMetadata = when (val result = this.api.getTrackingMetadata()) {
            is Result.Success -> result.value.also { storage.trackingsMetadata = it }
            is Result.Failure -> storage.trackingsMetadata ?: TrackingsMetadata(emptyMap(), emptyMap(), emptyMap(), fallbackMetadataMap)
        }
    }

    /**
     * Picks one of the four maps held by the synced metadata; the when covers every Category
     * value.
     */
    fun getCategorySource(category: TrackingsMetadata.Category): Map<String, Any> {
        return when (category) {
            TrackingsMetadata.Category.CHARTS -> trackingsMetadata.charts
            TrackingsMetadata.Category.DISABILITY_SUMMARY -> trackingsMetadata.disabilitySummary
            TrackingsMetadata.Category.INTENSITY_SUMMARY -> trackingsMetadata.intensitySummary
            TrackingsMetadata.Category.TRACKING -> trackingsMetadata.trackings
        }
    }
}
