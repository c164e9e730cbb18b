/*
 * Starts a sync of the questionnaire metadata, the same store that metadata identifier lookups
 * read from.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.QuestionnaireMetadata
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SyncQuestionnaireMetadata(
    private val questionnaireMetadata: QuestionnaireMetadata
) {
    operator fun invoke() {
        questionnaireMetadata.syncMetadata()
    }
}
