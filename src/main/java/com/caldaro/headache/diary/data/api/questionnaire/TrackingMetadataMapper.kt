/*
 * Converts a questionnaire metadata response into the domain TrackingsMetadata. Each missing map,
 * including both summaries when the whole summaries block is absent, is replaced by an empty map,
 * so all four maps passed on are non-null.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.caldaro.headache.diary.domain.model.TrackingsMetadata

object TrackingMetadataMapper {
    fun map(
        questionnaireMetadataResponse: QuestionnaireMetadataResponse
    ) = questionnaireMetadataResponse.run {
        TrackingsMetadata(
            charts = charts ?: emptyMap(),
            disabilitySummary = summaries?.disability ?: emptyMap(),
            intensitySummary = summaries?.intensity ?: emptyMap(),
            trackings = trackings ?: emptyMap()
        )
    }
}
