/*
 * Pairs a question with the answer given to it.
 */
package com.caldaro.headache.diary.domain.model

data class QuestionnaireAnswer(
        val question: Question,
        val answer: Answer
)
