/*
 * Describes the Gson-parsed reply listing mobile modules: a questionnaire array of items, each
 * with icon strings keyed by scale, an optional disabled flag and hint, and optional subquestions
 * reusing the diary questionnaire item type.
 */
package com.caldaro.headache.modules.data.api

import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireResponse
import com.google.gson.annotations.SerializedName

/**
 * The questionnaire response for mobile modules
 */
data class ModulesQuestionnaireResponse(
    @SerializedName("questionnaire")
    val questionnaire: List<Item>
) {
    data class Item(
        val icon: Icon,
        val disabled: Boolean?,
        val identifier: String,
        val name: String?,
        val question: String?,
        @SerializedName("ui_hint")
        val status: String?,
        val subquestions: List<QuestionnaireResponse.Item>?
    ) {
        data class Icon(
            @SerializedName("1x")
            val icon1x: String,
            @SerializedName("2x")
            val icon2x: String,
            @SerializedName("svg")
            val iconSvg: String
        )
    }
}
