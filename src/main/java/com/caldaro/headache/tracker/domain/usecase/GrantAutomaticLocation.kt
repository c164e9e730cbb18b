/*
 * Marks the weather location as answered for a day in the current user's storage.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate

class GrantAutomaticLocation(private val currentUserStorage: CurrentUserStorage) {
  operator fun invoke(day: LocalDate) = currentUserStorage.setWeatherLocationAsAnswered(day, true)
}
