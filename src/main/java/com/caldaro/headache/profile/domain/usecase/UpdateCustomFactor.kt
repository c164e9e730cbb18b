/*
 * Loads a custom factor by id, lets the caller transform it, saves the result and re-syncs the
 * daily questionnaire when a factor comes back.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.CustomFactor
import com.caldaro.headache.profile.domain.model.CustomFactors
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions

@OpenForTesting
class UpdateCustomFactor(
    private val customFactors: CustomFactors,
    private val syncQuestions: SyncQuestions
) {

    operator fun invoke(
        id: String,
        updateBlock: (CustomFactor) -> CustomFactor
    ): CustomFactor? {
        // Each step short-circuits on null: an unknown id skips both the block and the save, and a
        // save whose forcedValue is null yields null.
        val updatedFactor = customFactors.get(id)
            ?.let { updateBlock(it) }
            ?.let { customFactor -> customFactors.update(customFactor).forcedValue }

        if (updatedFactor != null) {
            syncQuestions(Questionnaire.Type.Daily)
        }

        return updatedFactor
    }

}
