package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

/**
 * Stores the answer of a question and applies the question's action expressions to the questions linked to it.
 * See [ExpressionEvaluator].
 *
 * Each action expression starts with a key telling for which day and with which value the linked question is answered:
 * - "TODAY": for the same day, using the same answer value.
 * - "!TODAY": for the same day, using the reversed boolean answer value.
 * - "PREV_DAY": for the previous day, using the same answer value.
 * - "!PREV_DAY": for the previous day, using the reversed boolean answer value.
 *
 * The reversed value of [POSITIVE_ANSWER_FOR_BOOLEAN_QUESTION] is [NEGATIVE_ANSWER_FOR_BOOLEAN_QUESTION]; any other
 * answer value is reversed to [POSITIVE_ANSWER_FOR_BOOLEAN_QUESTION].
 * When there is no answer value, the answers of the linked question are deleted for the day of a "TODAY" or
 * "PREV_DAY" expression.
 *
 * **Example:** for a boolean [Question] "HasHeadache" with the actions
 *  [
 *      TODAY('HasHeadache'),
 *      !TODAY('HasHeadache'),
 *      !PREV_DAY('HasHeadache')
 *  ]
 * answering {@code true} answers the "TODAY" question with {@code true}, the "!TODAY" question with {@code false}
 * and the "!PREV_DAY" question of the previous day with {@code false}.
 */
@OpenForTesting
class AnswerQuestion(
    private val answers: Answers,
    private val getQuestions: GetQuestions,
    private val expressionEvaluator: ExpressionEvaluator
) {
    operator fun invoke(
        questionId: String,
        day: LocalDate,
        answerValue: String,
        questionnaireType: Questionnaire.Type,
        answerMode: Answers.Mode,
        effectiveDate: LocalDate? = null
    ) {
        val question = getQuestions(questionId, questionnaireType, day)
        question?.let {
            when {
                // Previous-day headache questions ignore answerMode and always use SET. Every
                // action expression is applied, not only the first.
                question.isPreviousDayHeadacheQuestion -> answerPreviousDayHeadacheQuestion(question, day, answerValue, questionnaireType, effectiveDate)
                else -> {
                    // Stored with the caller's answerMode. If the question is not found, nothing
                    // is stored at all.
                    answers.set(questionId, day, questionnaireType, answerMode, Answer(questionId, mapAnswerValue(question, day, answerValue)))
                    if (question.actionExpression.isNotEmpty()) {
                        // Only the first action expression is evaluated
                        evaluateActionsForQuestion(question, day, questionnaireType, effectiveDate)
                    }
                }
            }
        }
    }

    private fun evaluateActionsForQuestion(question: Question, day: LocalDate, questionnaireType: Questionnaire.Type, effectiveDate: LocalDate?) {
        // The first inner list holds the key expression first and the value expression last. A
        // one-element list uses the same string for both.
        val positiveExpression = question.actionExpression.first().last().toString()
        val exp = question.actionExpression.first().first().toString()
        val questionActionId = extractReferencedQuestionId(exp)
        // If the referenced question does not resolve, the action is dropped and only the original
        // answer stays stored.
        val questionAction = getQuestions(questionActionId, questionnaireType, day)
        questionAction?.let { action ->
            val actionValue = expressionEvaluator.evaluateActionValueExpression(positiveExpression, day, questionnaireType)
            answerQuestionWithActionExpression(question, action, questionActionId, day, actionValue, questionnaireType, effectiveDate, exp)
        }
    }

    private fun answerPreviousDayHeadacheQuestion(
        question: Question,
        day: LocalDate,
        answerValue: String,
        questionnaireType: Questionnaire.Type,
        effectiveDate: LocalDate?
    ) {
        // The value is mapped for effectiveDate when it is given, but it is stored under day.
        answers[question.id, day, questionnaireType, Answers.Mode.SET] = Answer(question.id, mapAnswerValue(question, effectiveDate ?: day, answerValue))
        question.actionExpression.flatten().forEach { expression ->
            answerQuestionWithActionExpression(question, question, extractReferencedQuestionId(expression), day, answerValue, questionnaireType, effectiveDate, expression)
        }
    }

    /**
     * The entry is stored under the original question's id, but the Answer carries the linked
     * question's id.
     */
    private fun answerQuestionWithActionExpression(originalQuestion: Question, question: Question, questionId: String, day: LocalDate, answerValue: String?, questionnaireType: Questionnaire.Type, effectiveDate: LocalDate?, actionExpression: String) {
        val yesterday = day.minusDays(1)
        when {
            // A null value deletes answers only for the "TODAY" and "PREV_DAY" keys; the reversed
            // keys do nothing.
            answerValue == null -> {
                when {
                    actionExpression.startsWith(TODAY_KEY) -> answers.deleteAnswersByPrefix(questionId, effectiveDate ?: day)
                    actionExpression.startsWith(PREV_DAY_KEY) -> answers.deleteAnswersByPrefix(questionId, effectiveDate ?: yesterday)
                }
            }
            else -> {
                // Anything but "true", including a non-boolean value, is reversed to "true".
                val reverseAnswerValue =
                    if (answerValue == POSITIVE_ANSWER_FOR_BOOLEAN_QUESTION) {
                        NEGATIVE_ANSWER_FOR_BOOLEAN_QUESTION
                    } else {
                        POSITIVE_ANSWER_FOR_BOOLEAN_QUESTION
                    }
                when {
                    // "!TODAY" does not start with "TODAY", so the order of these checks is
                    // irrelevant. An expression matching no key is ignored.
                    actionExpression.startsWith(TODAY_KEY) -> answers[originalQuestion.id, day, questionnaireType, Answers.Mode.SET] = Answer(questionId, mapAnswerValue(question, effectiveDate ?: day, answerValue))
                    actionExpression.startsWith(REVERSE_TODAY_KEY) -> answers[originalQuestion.id, day, questionnaireType, Answers.Mode.SET] = Answer(questionId, mapAnswerValue(question, effectiveDate ?: day, reverseAnswerValue))
                    // effectiveDate overrides yesterday for the mapped value, while the entry is
                    // still stored under yesterday.
                    actionExpression.startsWith(PREV_DAY_KEY) -> answers[originalQuestion.id, yesterday, questionnaireType, Answers.Mode.SET] = Answer(questionId, mapAnswerValue(question, effectiveDate ?: yesterday, answerValue))
                    actionExpression.startsWith(REVERSE_PREV_DAY_KEY) -> answers[originalQuestion.id, yesterday, questionnaireType, Answers.Mode.SET] = Answer(questionId, mapAnswerValue(question, effectiveDate ?: yesterday, reverseAnswerValue))
                }
            }
        }
    }

    // This will take away all the information before and including the first "'" and the last two chars.
    // "weekday(@answer['HasHeadache'])" will return "HasHeadache"
    // "dateTime(@answer['PrevDayHeadache'])" will return "PrevDayHeadache"
    private fun extractReferencedQuestionId(javascriptExpression: String): String =
        javascriptExpression.substring(javascriptExpression.indexOf("'") + 1, javascriptExpression.length - 2)

    /**
     * Previous-day headache DateTime questions are mapped like Time questions, so the answer gets
     * the date of day.
     */
    private fun mapAnswerValue(question: Question, day: LocalDate, answerValue: String): String {
        return if (question.isPreviousDayHeadacheQuestion && question.answerValueType == Question.AnswerValueType.DateTime) {
            mapTimeAnswerValue(day, answerValue)
        } else {
            when (question.answerValueType) {
                Question.AnswerValueType.Time -> mapTimeAnswerValue(day, answerValue)
                Question.AnswerValueType.MultiSelection -> mapMultiSelectionAnswerValue(question, answerValue)
                else -> answerValue
            }
        }
    }

    @SuppressWarnings("MagicNumber")
    private fun mapTimeAnswerValue(day: LocalDate, answerValue: String): String {
        val (hour, minute) = AnswersValueMap.mapTimeComponents(answerValue)
        // Hour and minute replace the start of day in Joda's default zone, so "14:30" becomes that
        // day at 14:30:00 in ISO 8601.
        return DateTimeMapper.toString(day.toDateTimeAtStartOfDay().withHourOfDay(hour).withMinuteOfHour(minute), DateTimeMapper.Pattern.Iso8601)
    }

    private fun mapMultiSelectionAnswerValue(question: Question, answerValue: String): String {
        // Each ", "-separated display value is swapped for its key, so "A, B" becomes "keyA,
        // keyB". A value with no entry is written as "null".
        return answerValue.split(", ")
            .map { value -> question.values!!.map { it.value to it.key }.toMap()[value] }
            .joinToString(", ")
    }

    /**
     * Keys are matched by prefix against the start of each action expression.
     */
    companion object {
        private const val PREV_DAY_KEY = "PREV_DAY"
        private const val REVERSE_PREV_DAY_KEY = "!PREV_DAY"
        private const val TODAY_KEY = "TODAY"
        private const val REVERSE_TODAY_KEY = "!TODAY"
        const val NEGATIVE_ANSWER_FOR_BOOLEAN_QUESTION = "false"
        const val POSITIVE_ANSWER_FOR_BOOLEAN_QUESTION = "true"
    }
}
