/*
 * Joins stored answers with the questions of a questionnaire type, so callers get each answer
 * together with its question. The day-wide get builds a questionnaire from the factory, sets its
 * day, then uses its id-to-question map. Answers whose id is not in that map are dropped: answers
 * for q1, q2 and q9 against a map holding q1 and q2 yield two pairs.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

class QuestionnaireAnswers(
        private val answers: Answers,
        private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire
) {
    sealed class Error {
        object NoQuestionnaireFound : Error()
        object NoAnswersFound : Error()
    }

    /**
     * Fails with NoQuestionnaireFound when allById is null and with NoAnswersFound when no list is
     * stored for the day. An empty stored list succeeds with an empty result.
     */
    fun get(day: LocalDate, type: Questionnaire.Type): Result<Error, List<QuestionnaireAnswer>> {
        val questionnaire = questionnaireFactory(type).apply { this.day = day }

        questionnaire.allById?.let { questionnaireById ->
            val answers = this.answers.get(day)

            if (answers != null) {
                return Result.Success(map(answers, questionnaireById))
            } else {
                return Result.Failure(Error.NoAnswersFound)
            }
        } ?: run {
            return Result.Failure(Error.NoQuestionnaireFound)
        }
    }

    /**
     * Returns null when either the question or that day's answer to it is missing.
     */
    fun get(questionId: String, day: LocalDate, type: Questionnaire.Type): QuestionnaireAnswer? {
        questionnaireFactory(type).get(questionId)?.let { question ->
            answers.get(questionId, day)?.let { answer ->
                return QuestionnaireAnswer(question, answer)
            }
        }

        return null
    }

    private fun map(answersForDay: List<Answer>, questions: Map<String, Question>): List<QuestionnaireAnswer> {
        return answersForDay.mapNotNull { map(it, questions) }
    }

    private fun map(answer: Answer, questions: Map<String, Question>): QuestionnaireAnswer? {
        return if (questions.containsKey(answer.questionId)) {
            QuestionnaireAnswer(
                    question = questions[answer.questionId]!!,
                    answer = answer
            )
        } else {
            null
        }
    }

    fun delete(day: LocalDate) {
        answers.deleteAnswers(day)
    }
}
