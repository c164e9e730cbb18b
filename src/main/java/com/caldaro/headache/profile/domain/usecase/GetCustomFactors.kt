/*
 * Combines the current user's customFactorsEditability status with every stored custom factor into
 * one AllCustomFactors value.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.profile.domain.model.AllCustomFactors
import com.caldaro.headache.profile.domain.model.CustomFactors
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentUser

@OpenForTesting
class GetCustomFactors(
    private val currentUser: CurrentUser,
    private val customFactors: CustomFactors
) {

    operator fun invoke(): AllCustomFactors? {
        // Yields null, without reading the factors, when the current user has no forced value.
        return currentUser.get().forcedValue?.let { user ->
            AllCustomFactors(
                user.status.customFactorsEditability,
                customFactors.getAll()
            )
        }
    }

}
