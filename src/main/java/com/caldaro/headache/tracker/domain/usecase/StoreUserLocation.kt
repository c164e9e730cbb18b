/*
 * Saves the user's coordinates for a day in CurrentUserStorage; coordinates may be null, and null
 * is passed to setLocation unchanged.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate

@OpenForTesting
class StoreUserLocation(private val currentUserStorage: CurrentUserStorage) {
  operator fun invoke(
      coordinates: Coordinates?,
      day: LocalDate
  ) = currentUserStorage.setLocation(day, coordinates)
}
