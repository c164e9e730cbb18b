/*
 * Looks up the string identifier stored under a metadata key and category; the editable-days count
 * is read through it and parsed as a number.
 */
package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.QuestionnaireMetadata
import com.caldaro.headache.diary.domain.model.TrackingsMetadata
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetMetadataIdentifier(
    private val questionnaireMetadata: QuestionnaireMetadata
) {

    operator fun invoke(id: String, category: TrackingsMetadata.Category) : String =
        questionnaireMetadata.getQuestionId(id, category)

}
