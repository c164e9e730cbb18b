/*
 * Asks the injected factory for the questionnaire of the given type and calls forceSyncWithApi on
 * it each time it is invoked.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire

@OpenForTesting
class SyncQuestions(private val questionnaireFactory: (Questionnaire.Type) -> Questionnaire) {


    operator fun invoke(type: Questionnaire.Type) {
        questionnaireFactory.invoke(type).forceSyncWithApi()
    }
}
