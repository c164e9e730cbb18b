/*
 * Builds the display model for one diary day from the questionnaire answers logged on it. The
 * public map splits the answers into symptom and non-symptom groups. It passes those flags, the
 * day, the current date and the two window sizes to private helpers, which label the day, set the
 * state of the log-factors and log-headache actions, and turn each answer into a list item. Answer
 * values are formatted through AnswersValueMap, and the object holds no state.
 */
package com.caldaro.headache.diary.presenter

import android.net.Uri
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.time.inRange
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.QuestionnaireAnswer
import com.caldaro.headache.diary.view.AnswerItem
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.diary.view.LogActionStatus
import org.joda.time.LocalDate

object AnswersMap {

    fun map(
        questionAnswers: List<QuestionnaireAnswer>,
        answersDay: LocalDate,
        now: LocalDate,
        didFinishQuestionnaire: Boolean,
        trackableDays: Int,
        trackableFactors: Int
    ): DayItem {
        // An empty answer list makes both flags false, so on an editable day both log actions are
        // offered as NotSelected.
        val didLogAnyFactorToday = questionAnswers.any { it.question.category != Question.Category.Symptom }
        val didLogAnySymptomToday = questionAnswers.any { it.question.category == Question.Category.Symptom }
        return DayItem.Answers(
            day = map(answersDay, now, trackableDays),
            logFactorsStatus = mapLogFactorsStatus(
                answersDay,
                now,
                didLogAnyFactorToday,
                didLogAnySymptomToday,
                didFinishQuestionnaire,
                trackableDays,
                trackableFactors
            ),
            logHeadacheStatus = mapLogHeadacheStatus(
                answersDay,
                now,
                didLogAnySymptomToday,
                didFinishQuestionnaire,
                trackableDays,
                trackableFactors
            ),
            answerItems = map(answersDay, questionAnswers, now, trackableDays)
        )
    }

    /**
     * Checks run in order, so today and yesterday take precedence over the trackable window. With
     * trackableDays 7 and now as day N, N-6 is a TrackableDay and N-7 is NoneTrackableDay.
     */
    private fun map(factorsDay: LocalDate, now: LocalDate, trackableDays: Int): DayItem.Answers.Day {
        return when {
            factorsDay == now -> DayItem.Answers.Day.Today
            factorsDay == now.minusDays(1) -> DayItem.Answers.Day.Yesterday
            factorsDay.isAfter(now.minusDays(trackableDays)) -> DayItem.Answers.Day.TrackableDay(factorsDay)
            else -> DayItem.Answers.Day.NoneTrackableDay
        }
    }

    /**
     * The window starts trackableDays-1 days back so that it lines up with the day labels: with
     * trackableDays 7 it runs from N-6 to now.
     */
    private fun isEditableDay(day: LocalDate, now: LocalDate, trackableDays: Int): Boolean {
        val date = now.minusDays(trackableDays - 1)
        return day.inRange(date..now)
    }

    private fun map(
        answersDay: LocalDate,
        questionAnswers: List<QuestionnaireAnswer>,
        now: LocalDate,
        trackableDays: Int
    ): List<AnswerItem> {
        return questionAnswers.map {
            map(answersDay, it, now, trackableDays)
        }
    }

    /**
     * All items from the same day share one isEditable value, because it depends only on the day
     * and not on the answer.
     */
    private fun map(answersDay: LocalDate, answer: QuestionnaireAnswer, now: LocalDate, trackableDays: Int): AnswerItem {
        return AnswerItem(
            name = answer.question.name,
            backgroundColor = mapBackground(answer),
            iconUrl = Uri.parse(answer.question.iconUrl),
            value = mapAnswerValue(answer),
            isEditable = isEditableDay(answersDay, now, trackableDays),
            question = answer.question,
            day = answersDay
        )
    }

    /**
     * Treatments and Factor share a background, and any other category falls back to that same
     * background.
     */
    private fun mapBackground(answer: QuestionnaireAnswer): Int =
        when (answer.question.category) {
            Question.Category.Treatments, Question.Category.Factor -> R.drawable.background_answer_factor
            Question.Category.Symptom -> R.drawable.background_answer_symptom
            Question.Category.General -> R.drawable.background_circle_grey_purple
            Question.Category.VestibularMigraine -> R.drawable.background_answer_vestibular_migraine
            else -> R.drawable.background_answer_factor
        }

    private fun mapAnswerValue(questionAnswer: QuestionnaireAnswer): Either<Int, String> {
        return mapAnswerValue(questionAnswer.question, questionAnswer.answer.value)
    }

    /**
     * The weather check runs before the value type, so a weather answer of any type shows its raw
     * value plus its unit, with a trailing space when unit is null. Boolean answers return a
     * string resource id on the Left. Every other branch returns display text on the Right, and
     * unknown types show the raw value.
     */
    private fun mapAnswerValue(item: Question, value: String): Either<Int, String> {
        return when {
            item.isWeatherQuestion -> Either.Right("$value ${item.unit ?: ""}")
            item.answerValueType == Question.AnswerValueType.Duration -> Either.Right(AnswersValueMap.mapDuration(value))
            item.answerValueType == Question.AnswerValueType.Time -> Either.Right(AnswersValueMap.mapDateTime(value))
            item.answerValueType == Question.AnswerValueType.DateTime -> Either.Right(AnswersValueMap.mapDateTime(value))
            item.answerValueType == Question.AnswerValueType.Integer -> Either.Right(AnswersValueMap.mapInteger(value))
            item.answerValueType == Question.AnswerValueType.Boolean -> Either.Left(AnswersValueMap.mapBooleanAnswerValue(value))
            item.answerValueType == Question.AnswerValueType.Enum
                    || item.answerValueType == Question.AnswerValueType.LargeEnum
                    || item.answerValueType == Question.AnswerValueType.Country -> Either.Right(AnswersValueMap.mapEnum(item, value))
            item.answerValueType == Question.AnswerValueType.OtherMedicationsList
                    || item.answerValueType == Question.AnswerValueType.MigraineMedicationsList -> Either.Right(
                AnswersValueMap.mapMultiChoice(
                    item,
                    value
                )
            )
            item.answerValueType == Question.AnswerValueType.MedicationMap
                    -> Either.Right(AnswersValueMap.mapMap(item, value))
            else -> Either.Right(value)
        }
    }

    /**
     * Branch order matters. A day outside the window or a finished questionnaire disables the
     * action first. After that, nothing logged offers the action, any symptom disables it, and
     * factors without symptoms mark it as Selected.
     */
    private fun mapLogFactorsStatus(
        answersDay: LocalDate,
        now: LocalDate,
        didLogAnyFactorToday: Boolean,
        didLogAnySymptomToday: Boolean,
        didFinishQuestionnaire: Boolean,
        trackableDays: Int,
        trackableFactors: Int
    ): LogActionStatus {
        return when {
            !isEditableDay(answersDay, now, trackableDays) -> LogActionStatus.NotApplicable
            didFinishQuestionnaire -> LogActionStatus.NotApplicable
            !didLogAnySymptomToday && !didLogAnyFactorToday ->
                LogActionStatus.NotSelected(shouldTrackAllFactors(answersDay, now, trackableFactors))
            didLogAnySymptomToday -> LogActionStatus.NotApplicable
            !didLogAnySymptomToday && didLogAnyFactorToday -> LogActionStatus.Selected
            else -> LogActionStatus.NotApplicable
        }
    }

    /**
     * True when answersDay falls within the last trackableFactors days: with trackableFactors 3
     * and now as day N, N-2 gives true and N-3 gives false.
     */
    private fun shouldTrackAllFactors(answersDay: LocalDate, now: LocalDate, trackableFactors: Int): Boolean {
        return now.minusDays(trackableFactors).isBefore(answersDay)
    }

    /**
     * Unlike the factor status, a finished questionnaire matters here only when a symptom was
     * logged. Without a symptom the action is still offered; with one it becomes NotApplicable
     * instead of Selected.
     */
    private fun mapLogHeadacheStatus(
        answersDay: LocalDate,
        now: LocalDate,
        didLogAnySymptomToday: Boolean,
        didFinishQuestionnaire: Boolean,
        trackableDays: Int,
        trackableFactors: Int
    ): LogActionStatus {
        return when {
            !isEditableDay(answersDay, now, trackableDays) -> LogActionStatus.NotApplicable
            didLogAnySymptomToday && !didFinishQuestionnaire -> LogActionStatus.Selected
            !didLogAnySymptomToday -> LogActionStatus.NotSelected(
                shouldTrackAllFactors(
                    answersDay,
                    now,
                    trackableFactors
                )
            )
            else -> LogActionStatus.NotApplicable
        }
    }
}
