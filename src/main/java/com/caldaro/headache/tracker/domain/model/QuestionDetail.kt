/*
 * Bundles a question with its subquestions, their possibly null answers, and its position among a
 * total question count.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Question

data class QuestionDetail(
        val question: Question,
        val subquestions: List<Question>,
        val answer: Answer?,
        val subquestionAnswers: List<Answer?>,
        val questionPosition: Int,
        val totalNumberOfQuestions: Int)
