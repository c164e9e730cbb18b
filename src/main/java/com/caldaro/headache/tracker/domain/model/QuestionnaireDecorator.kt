package com.caldaro.headache.tracker.domain.model

/**
 *  Wraps a questionnaire and updates its questions with additional information.
 */
interface QuestionnaireDecorator {

    /**
     * The wrapped questionnaire, whose questions lack this decorator's additions.
     */
    val rootQuestionnaire: Questionnaire

}
