/*
 * Creates a user-defined factor after checking that it clashes neither with the factors returned
 * by GetFactors nor with a stored custom factor, then saves it through CustomFactors. A successful
 * save triggers a sync of the daily questionnaire. Every rejection returns early as a
 * Result.Failure, without saving or syncing.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.common.id.IdNormalizer
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.profile.domain.model.CustomFactor
import com.caldaro.headache.profile.domain.model.CustomFactors
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.SyncQuestions

@OpenForTesting
class CreateCustomFactor(
    private val getFactors: GetFactors,
    private val customFactors: CustomFactors,
    private val time: Time,
    private val syncQuestions: SyncQuestions
) {

    operator fun invoke(name: String): Result<CustomFactors.Error, CustomFactor> {
        val existingFactors = getFactors()
            ?: return Result.Failure(CustomFactors.Error.ExistingFactorsMissing)

        existingFactors.forEach { factorEntry ->
            val factor = factorEntry.value
            // The name match ignores case, so "Stress" is rejected when a factor named "stress"
            // already exists.
            if (factor.name.equals(name, ignoreCase = true)) {
                return Result.Failure(CustomFactors.Error.FoundInExistingFactors(factor))
            }
        }

        // Duplicates among custom factors are found by normalized id, so two names that normalize
        // to the same id also collide.
        val id = IdNormalizer.normalize(name)
        if (customFactors.get(id) != null) {
            return Result.Failure(CustomFactors.Error.AlreadyExists)
        }

        val customFactor = getToCustomFactor(name)
        val result = customFactors.update(customFactor)

        if (result.failure == null) {
            syncQuestions(Questionnaire.Type.Daily)
        }

        return result
    }

    private fun getToCustomFactor(name: String): CustomFactor {
        val id = IdNormalizer.normalize(name)
        return CustomFactor(id, name, true, time.now)
    }

}
