/*
 * Holds one questionnaire item as a flat immutable record: display text, ordering, links to
 * related items by id, answer type and limits, and rule expressions kept as plain strings, tagged
 * with the questionnaire type it belongs to.
 */
package com.caldaro.headache.diary.data.storage.questionnaire

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire

/**
 * Only id, iconUrl, name, questionCategory, position, groupPosition and questionnaireType must be
 * given, and the other fields default to an enabled, required, top-level item with no links,
 * limits or expressions.
 */
data class QuestionnaireItemEntity(
        val id: String,
        val iconUrl: String,
        val name: String,
        val questionCategory: Question.Category,
        val position: Int,
        val groupPosition: Int,
        val disabled: Boolean = false,
        val required: Boolean = true,
        val ancestorIds: List<String> = emptyList(),
        val subquestionIds: List<String> = emptyList(),
        val isSubquestion: Boolean = false,
        val definition: String? = null,
        val answerValueType: Question.AnswerValueType? = null,
        val answerValueSubType: String? = null,
        val enumValues: Map<String, String> = emptyMap(),
        val units: String? = null,
        val question: String? = null,
        val minValue: Int? = null,
        val maxValue: Int? = null,
        val filterExpression: String? = null,
        val validationExpression: String? = null,
        val minValueExpression: String? = null,
        val maxValueExpression: String? = null,
        val actionExpression: List<String> = emptyList(),
        val hintText: String? = null,
        val questionnaireType: Questionnaire.Type
)
