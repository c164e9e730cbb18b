/*
 * Builds the styled placeholder hint for a tracker question. mapHint picks one of three span
 * builders and converts it with toResource from TextResourceCreator. Each builder returns a lambda
 * over SpanWithChildren, so the styling runs only when the resource is built.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.spannable.SpanWithChildren
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel

interface QuestionTrackerHintMapper : TextResourceCreator {

    fun mapHint(question: Question): QuestionTrackerViewModel.Hint {
        return QuestionTrackerViewModel.Hint(
            when {
                // This case is checked first, so an integer SuspectedTriggers question gets the
                // range hint even if it has a unit.
                question.category == Question.Category.SuspectedTriggers && question.answerValueType == Question.AnswerValueType.Integer -> mapIntegerRangeHint(question)
                // The list holds only Integer, so unit hints apply just to integer answers, and
                // any other type falls to "?".
                question.unit != null && question.answerValueType in listOf(Question.AnswerValueType.Integer) -> mapQuestionWithUnitsHint(
                    question
                )
                else -> mapQuestionWithNoUnitsHint()
            }.toResource
        )
    }

    private fun mapIntegerRangeHint(question: Question): SpanWithChildren.() -> Unit {
        // The limits must be non-null here, or the !! throws. For example, limits 0..10 give a
        // grey "0 - 10" followed by " ?".
        val start = question.answerValueLimits!!.start
        val end = question.answerValueLimits.endInclusive
        return {
            style(R.style.TrackerAnswerGrey) { +"$start - $end" }
            style(R.style.TrackerAnswer) { +" ?" }
        }
    }

    private fun mapQuestionWithUnitsHint(question: Question): SpanWithChildren.() -> Unit {
        return {
            style(R.style.TrackerAnswerGrey) {
                +question.unit!!
            }
        }
    }

    private fun mapQuestionWithNoUnitsHint(): SpanWithChildren.() -> Unit {
        // Without a range or unit, the hint is a single "?" in the normal answer style.
        return { style(R.style.TrackerAnswer) { +"?" } }
    }
}
