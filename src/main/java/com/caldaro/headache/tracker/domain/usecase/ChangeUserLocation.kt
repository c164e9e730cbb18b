/*
 * Handles a location change for a day by having the current user storage clear its cached location
 * for that day.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate

@OpenForTesting
class ChangeUserLocation(private val currentUserStorage: CurrentUserStorage) {
    operator fun invoke(day: LocalDate) {
        currentUserStorage.cleanCacheLocation(day)
    }
}
