/*
 * Decides whether an answer is acceptable for a question on a given day and questionnaire type.
 * All expression evaluation is delegated to the supplied ExpressionEvaluator.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.diary.domain.model.Question
import org.joda.time.LocalDate

internal object AnswerValidator {

    fun validate(question: Question,
                 day: LocalDate,
                 type: Questionnaire.Type,
                 answer: String,
                 expressionEvaluator: ExpressionEvaluator): Boolean {

        // A validation expression, when present, decides the result alone, and the min and max
        // expressions are never evaluated.
        if (question.validationExpression != null) {
            return expressionEvaluator.evaluateValidationExpression(
                    question.validationExpression,
                    day,
                    type,
                    answer
            )
        }

        val minValue = question.minValueExpression?.run {
            expressionEvaluator.evaluateValueExpression(
                    this,
                    day,
                    type
            )
        }
        // A question without a min expression leaves the lower side unchecked. An answer equal to
        // the bound passes, since the comparison is inclusive.
        val validAgainstMinValue = minValue == null || minValue <= answer
        val maxValue = question.maxValueExpression?.run {
            expressionEvaluator.evaluateValueExpression(
                    this,
                    day,
                    type
            )
        }
        // The upper side follows the same rule: inclusive, and skipped when the max expression is
        // absent.
        val validAgainstMaxValue = maxValue == null || maxValue >= answer

        return validAgainstMinValue && validAgainstMaxValue
    }
}
