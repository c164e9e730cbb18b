/*
 * Gson holds questionnaire metadata here: charts and trackings as untyped maps, and summaries
 * split into disability and intensity maps, all nullable.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.google.gson.annotations.SerializedName

data class QuestionnaireMetadataResponse(
    @SerializedName("charts") val charts: Map<String, Any>?,
    @SerializedName("summaries") val summaries: Summaries?,
    @SerializedName("trackings") val trackings: Map<String, Any>?,
) {
    data class Summaries(
        @SerializedName("disability") val disability: Map<String, Any>?,
        @SerializedName("intensity") val intensity: Map<String, Any>?,
    )
}
