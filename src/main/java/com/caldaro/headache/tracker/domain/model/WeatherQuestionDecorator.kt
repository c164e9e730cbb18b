/*
 * Wraps a questionnaire and delegates every Questionnaire member to it except get, which swaps a
 * found question for the weatherQuestionnaire version when its id is a weather question.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.WeatherQuestionnaire
import org.joda.time.LocalDate

class WeatherQuestionDecorator(
    private val questionnaire: Questionnaire,
    private val weatherQuestionnaire: WeatherQuestionnaire
) : QuestionnaireDecorator, Questionnaire by questionnaire {
    /**
     * Gives the wrapped questionnaire, without the weather decoration.
     */
    override val rootQuestionnaire: Questionnaire
        get() = questionnaire
    override fun get(questionId: String): Question? {
        val question = this.questionnaire.get(questionId)
        // A missing question stays null, so weather handling only runs on questions that were
        // found.
        return question?.let { completeWithWeatherInformation(questionId, it) }
    }

    private fun completeWithWeatherInformation(id: String, question: Question): Question {
        return when {
            weatherQuestionnaire.isWeatherQuestion(id) -> weatherQuestionnaire.getWeatherQuestion(question, day)
            else -> question
        }
    }
}
