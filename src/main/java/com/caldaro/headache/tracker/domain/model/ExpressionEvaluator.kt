/*
 * Runs JavaScript expressions in a Duktape engine against questionnaire answers for a chosen day
 * and the day before, plus a context of time values. Each public method creates its own engine and
 * builds the TODAY and PREV_DAY answer maps with getTemplateValues and a CONTEXT map. It installs
 * all three through setDictionary, evaluates the script and closes the engine in finally. The
 * methods differ in how answers are time-zoned and in what they return when the script yields null
 * or fails.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.time.toEndOfDay
import com.caldaro.headache.common.time.toTodayIfEmpty
import com.caldaro.headache.common.time.toUTCString
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.testing.OpenForTesting
import com.squareup.duktape.Duktape
import com.squareup.duktape.DuktapeException
import org.joda.time.LocalDate

@OpenForTesting
class ExpressionEvaluator(
    private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire,
    private val answers: Answers,
    private val time: Time
) {
    /**
     * Recomputed on every read, so each context gets the clock at the moment it is built.
     */
    private val currentTime: String
        get() = time.nowInDateTime.toUTCString()

    /**
     * Whole seconds since the epoch: the millis are divided by Time.MILLIS_IN_A_SECOND and
     * truncated to Int.
     */
    private val currentDayTimestamp: Int
        get() = (time.nowInDateTime.millis / Time.MILLIS_IN_A_SECOND).toInt()

    /**
     * Midnight of the day in the JVM default zone, rendered by toUTCString.
     */
    private fun startOfDay(day: LocalDate): String {
        val time = day.toDateTimeAtStartOfDay()
        return time.toUTCString()
    }

    private fun startOfDayTimestamp(day: LocalDate): Int {
        val time = day.toDateTimeAtStartOfDay()
        return (time.millis / Time.MILLIS_IN_A_SECOND).toInt()
    }

    /**
     * Starts from the day at the current time of day and relies on toEndOfDay to move that instant
     * to the day's end before formatting.
     */
    private fun endOfDay(day: LocalDate): String {
        val time = day.toDateTimeAtCurrentTime()
        return time.toEndOfDay().toUTCString()
    }

    private fun endOfDayTimestamp(day: LocalDate): Int {
        val time = day.toDateTimeAtCurrentTime()
        return (time.toEndOfDay().millis / Time.MILLIS_IN_A_SECOND).toInt()
    }

    /**
     * Answers the script's result as a Boolean. The result counts only if its string form is
     * "true", ignoring case, so a number such as 1.0 gives false. A null result gives false, but a
     * script error or IllegalArgumentException gives true, so a broken condition is treated as
     * met.
     */
    fun evaluateExpression(expression: String, day: LocalDate, type: Questionnaire.Type): Boolean {
        val evaluation = day.toTodayIfEmpty
        val duktape = Duktape.create()
        // LOCAL keeps answer values as stored; the UTC methods below convert date answers instead.
        val prevDayValues = getTemplateValues(evaluation.minusDays(1), type, DateTimeMapper.Timezone.LOCAL)
        val todayValues = getTemplateValues(evaluation, type, DateTimeMapper.Timezone.LOCAL)
        val contextMap = setUpContextMap(evaluation)
        return try {
            // The globals must exist before evaluate, since expressions refer to CONTEXT, TODAY
            // and PREV_DAY by name.
            duktape.setDictionary(CONTEXT_KEY, contextMap)
            duktape.setDictionary(TODAY_KEY, todayValues)
            duktape.setDictionary(PREV_DAY_KEY, prevDayValues)
            val result = duktape.evaluate(expression) ?: return false
            result.toString().toBoolean()
        } catch (e: DuktapeException) {
            e.printStackTrace()
            true
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            true
        } finally {
            // A fresh engine per call means globals set for one expression never leak into the
            // next.
            duktape.close()
        }
    }

    /**
     * Returns the raw string form of the result. Errors are swallowed without logging and give
     * null, the same as a null result.
     */
    fun evaluateActionValueExpression(filterExpression: String, day: LocalDate, type: Questionnaire.Type): String? {
        val evaluation = day.toTodayIfEmpty
        val duktape = Duktape.create()
        val prevDayValues = getTemplateValues(evaluation.minusDays(1), type, DateTimeMapper.Timezone.LOCAL)
        val todayValues = getTemplateValues(evaluation, type, DateTimeMapper.Timezone.LOCAL)
        val contextMap = setUpContextMap(evaluation)
        return try {
            duktape.setDictionary(CONTEXT_KEY, contextMap)
            duktape.setDictionary(TODAY_KEY, todayValues)
            duktape.setDictionary(PREV_DAY_KEY, prevDayValues)
            val result = duktape.evaluate(filterExpression)
            result?.toString()
        } catch (e: DuktapeException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } finally {
            duktape.close()
        }
    }

    /**
     * Uses UTC-mapped answers, and the result survives only if toISOFormatOrNull can parse it and
     * render it again as ISO 8601. Any other output, such as "abc", becomes null.
     */
    fun evaluateValueExpression(expression: String, day: LocalDate, type: Questionnaire.Type): String? {
        val evaluation = day.toTodayIfEmpty
        val duktape = Duktape.create()
        val todayValues = getTemplateValues(evaluation, type, DateTimeMapper.Timezone.UTC)
        val prevDayValues = getTemplateValues(evaluation.minusDays(1), type, DateTimeMapper.Timezone.UTC)
        val contextMap = setUpContextMap(evaluation)
        return try {
            duktape.setDictionary(CONTEXT_KEY, contextMap)
            duktape.setDictionary(TODAY_KEY, todayValues)
            duktape.setDictionary(PREV_DAY_KEY, prevDayValues)
            val result = duktape.evaluate(expression) ?: return null
            return result.toString().toISOFormatOrNull()
        } catch (e: DuktapeException) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } finally {
            duktape.close()
        }
    }

    /**
     * Exposes the candidate answer to the script as CONTEXT.answer. A null result or any script
     * error gives true, so validation passes rather than blocking input.
     */
    fun evaluateValidationExpression(expression: String, day: LocalDate, type: Questionnaire.Type, answer: String): Boolean {
        var finalAnswer = answer
        val evaluation = day.toTodayIfEmpty
        val duktape = Duktape.create()
        val prevDayValues = getTemplateValues(evaluation.minusDays(1), type, DateTimeMapper.Timezone.UTC)
        val todayValues = getTemplateValues(evaluation, type, DateTimeMapper.Timezone.UTC)
        // This context carries the answer but lacks the *_ts timestamp keys that setUpContextMap
        // provides.
        val contextMap = LinkedHashMap<String, Any?>().apply {
            val dateTime = DateTimeMapper.toDateOrNull(answer, DateTimeMapper.Pattern.Iso8601)
            // An ISO 8601 answer is rewritten with toUTCString, so it compares in the same format
            // as current_time and start_of_day.
            if (dateTime != null) {
                finalAnswer = dateTime.toUTCString()
            }
            put(ANSWER_KEY, finalAnswer)
            put(CURRENT_TIME_KEY, currentTime)
            put(START_OF_DAY_KEY, startOfDay(evaluation))
            put(END_OF_DAY_KEY, endOfDay(evaluation))
            put(CURRENT_DAY_KEY, startOfDay(time.now))
        }
        return try {
            duktape.setDictionary(CONTEXT_KEY, contextMap)
            duktape.setDictionary(TODAY_KEY, todayValues)
            duktape.setDictionary(PREV_DAY_KEY, prevDayValues)
            val result = duktape.evaluate(expression) ?: return true
            result.toString().toBoolean()
        } catch (e: DuktapeException) {
            e.printStackTrace()
            true
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            true
        } finally {
            duktape.close()
        }
    }

    /**
     * Maps each question id to its typed answer for the day and drops ids starting with
     * META_HIDDEN_QUESTIONS. If ids repeat, toMap keeps the last one.
     */
    private fun getTemplateValues(day: LocalDate, type: Questionnaire.Type, timeZone: DateTimeMapper.Timezone): Map<String, Any?> {
        val questionnaire = questionnaireFactory(type)
        val templateAnswers = answers.getAllTypedAnswersMinusMapType(questionnaire.allById, day)
        return templateAnswers
            .map {
                val answer = when (timeZone) {
                    DateTimeMapper.Timezone.LOCAL -> it.answerValue()
                    DateTimeMapper.Timezone.UTC -> mapUTC(it.answerValue())
                }
                it.questionId to answer
            }
            // hidden meta questions are not exposed to expressions
            .filterNot {
                it.first.startsWith(META_HIDDEN_QUESTIONS)
            }
            .toMap()
    }

    /**
     * Only values that parse as ISO 8601 are converted; anything else, such as "5", passes through
     * unchanged.
     */
    private fun mapUTC(answer: Any?): Any? {
        if (answer == null) return null
        val date = DateTimeMapper.toDateOrNull(answer.toString(), DateTimeMapper.Pattern.Iso8601)
        return date?.toUTCString() ?: answer
    }

    /**
     * current_day always comes from time.now, so for a past day it differs from start_of_day. For
     * example, evaluating yesterday gives start_of_day at yesterday's midnight but current_day at
     * today's.
     */
    private fun setUpContextMap(localDate: LocalDate): Map<String, Any?> =
        LinkedHashMap<String, Any?>().apply {
            put(CURRENT_TIME_KEY, currentTime)
            put(START_OF_DAY_KEY, startOfDay(localDate))
            put(CURRENT_DAY_TIMESTAMP_KEY, currentDayTimestamp)
            put(START_OF_DAY_TIMESTAMP_KEY, startOfDayTimestamp(localDate))
            put(END_OF_DAY_KEY, endOfDay(localDate))
            put(END_OF_DAY_TIMESTAMP_KEY, endOfDayTimestamp(localDate))
            put(CURRENT_DAY_KEY, startOfDay(time.now))
        }

    /**
     * Names of the script globals and of the CONTEXT properties that expressions refer to.
     */
    companion object {
        const val CONTEXT_KEY = "CONTEXT"
        const val TODAY_KEY = "TODAY"
        const val PREV_DAY_KEY = "PREV_DAY"
        const val ANSWER_KEY = "answer"
        const val META_HIDDEN_QUESTIONS = "meta"
        const val CURRENT_TIME_KEY = "current_time"
        const val START_OF_DAY_KEY = "start_of_day"
        const val END_OF_DAY_KEY = "end_of_day"
        const val CURRENT_DAY_KEY = "current_day"
        const val CURRENT_DAY_TIMESTAMP_KEY = "current_time_ts"
        const val START_OF_DAY_TIMESTAMP_KEY = "start_of_day_ts"
        const val END_OF_DAY_TIMESTAMP_KEY = "end_of_day_ts"
    }
}
