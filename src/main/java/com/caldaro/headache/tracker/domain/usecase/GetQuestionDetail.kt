/*
 * Assembles what is shown for one question: the question for the given or current day, the size of
 * its category, its stored answer and, when applicable, its subquestions with their answers.
 * invoke returns null when GetQuestions finds no question for the id, and only runs the other
 * lookups once a question is found. getAllSubquestions decides whether subquestions are loaded at
 * all, and the two private helpers fetch them and their answers using the parent's subquestionIds.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.QuestionDetail
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.LocalDate

@OpenForTesting
class GetQuestionDetail(
  private val getQuestions: GetQuestions,
  private val getNumberOfQuestions: GetNumberOfQuestions,
  private val getAnswers: GetAnswers,
  private val time: Time
) {
  operator fun invoke(
      questionId: String,
      isTopQuestion: Boolean,
      day: LocalDate? = null,
      questionnaireType: Questionnaire.Type
  ): QuestionDetail? = getQuestions.invoke(questionId, questionnaireType, day ?: time.now)
      ?.let {
        // The count covers the question's whole category, while questionPosition comes from the
        // question itself.
        val numberOfQuestions = getNumberOfQuestions.invoke(questionId, questionnaireType)
        // The answer lookup receives day as given, possibly null, not the time.now fallback used
        // to fetch the question.
        val answer = getAnswers.invoke(questionId, day)
        val (subquestions, subquestionAnswers) =
            getAllSubquestions(it, isTopQuestion, day, questionnaireType)

        QuestionDetail(
            question = it,
            subquestions = subquestions,
            answer = answer,
            subquestionAnswers = subquestionAnswers,
            questionPosition = it.groupPosition,
            totalNumberOfQuestions = numberOfQuestions
        )
      }

  private fun getAllSubquestions(
      question: Question,
      isTopQuestion: Boolean,
      day: LocalDate?,
      type: Questionnaire.Type
  ): Pair<List<Question>, List<Answer?>> {
    val hasSubquestions = question.subquestionIds.isNotEmpty()
    val isWeatherWithLocation = question.answerValueType == Question.AnswerValueType.WeatherWithLocation

    // Empty lists when there are no subquestion ids, or for a top question that is not
    // WeatherWithLocation: it takes its own answer first, and its subquestions are listed when it
    // reopens one level down.
    return if (!hasSubquestions || (isTopQuestion && !isWeatherWithLocation)) {
      listOf<Question>() to listOf()
    } else {
      val subquestions = getSubquestions(question, type)
      val subquestionAnswers = getSubquestionAnswers(question, day)
      subquestions to subquestionAnswers
    }
  }

  /**
   * Ids unknown to the questionnaire are dropped here, while getSubquestionAnswers queries every
   * id, so the two lists line up index by index only when all ids resolve.
   */
  private fun getSubquestions(question: Question, type: Questionnaire.Type) =
      getQuestions.invoke(question.subquestionIds, type).filterNotNull()

  private fun getSubquestionAnswers(question: Question, day: LocalDate?) =
      getAnswers.invoke(question.subquestionIds, day)
}
