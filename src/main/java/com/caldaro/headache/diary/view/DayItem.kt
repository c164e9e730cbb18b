/*
 * Models each item the diary day view can show as a closed set: loading, error, a day's answers,
 * and two questions about a headache on the previous day. The stop-time question nests the earlier
 * PreviousDayHeadacheAnswer, which is not itself a DayItem, so the first reply travels with the
 * follow-up question.
 */
package com.caldaro.headache.diary.view

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

sealed class DayItem {

    object Loading : DayItem()
    object Error : DayItem()

    data class Answers(
        val day: Day,
        val logFactorsStatus: LogActionStatus,
        val logHeadacheStatus: LogActionStatus,
        val answerItems: List<AnswerItem>
    ) : DayItem() {

        /**
         * True only when neither status is NotApplicable, so one inapplicable logging action makes
         * the whole day read-only.
         */
        fun isEditable(): Boolean =
            logFactorsStatus != LogActionStatus.NotApplicable &&
                    logHeadacheStatus != LogActionStatus.NotApplicable

        sealed class Day {

            object NoneTrackableDay : Day()

            data class TrackableDay(
                val date: LocalDate
            ) : Day()

            object Yesterday : Day()

            object Today : Day()
        }
    }

    data class PreviousDayHeadacheQuestion(
        val day: LocalDate,
        val question: Question
    ) : DayItem()

    data class WhenDidPreviousDayHeadacheStopQuestion(
        val previousDayHeadacheAnswer: PreviousDayHeadacheAnswer,
        val question: Question
    ) : DayItem()

    data class PreviousDayHeadacheAnswer(
        val question: Question,
        val day: LocalDate,
        val answer: String,
        val questionnaireType: Questionnaire.Type
    )
}
