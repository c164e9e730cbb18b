/*
 * Gson-parsed pending reply; each inner list pairs a section URL with its answers URL by position.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.google.gson.annotations.SerializedName

internal data class GetPendingQuestionnairesResponse(
    @SerializedName("required") val questionnaireSectionUrls: List<List<String>>
)
