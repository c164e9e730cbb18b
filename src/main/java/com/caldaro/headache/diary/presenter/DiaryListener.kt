/*
 * Declares the diary screen's callbacks for the log actions, for going back to today and for the
 * previous-day headache question flow, in addition to the inherited answer-validation callbacks.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import org.joda.time.LocalDate

interface DiaryListener : QuestionOptionsAdapter.AnswerValidationListener {
    fun onLogHeadacheSelected()
    fun onLogFactorsSelected()
    fun onGoToTodaySelected()
    fun onPreviousDayHeadacheQuestionsAnswered(textAnswer: String, effectiveDate: LocalDate)
    fun onPreviousDayHeadacheAnsweredNo(question: Question, questionDay: LocalDate)
    fun onPreviousDayHeadacheAnsweredYes(question: Question, questionDay: LocalDate)
    fun onBackToPreviousDayQuestion()
}
