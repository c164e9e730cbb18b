/*
 * Names the current user's stored location for a day, returning null when no location is stored
 * for that day or when the name lookup fails.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import org.joda.time.LocalDate

class GetUserLocationName(
  private val currentUserStorage: CurrentUserStorage,
  private val getLocationName: GetLocationName,
  private val time: Time
) {

  operator fun invoke(
      day: LocalDate = time.now,
      style: GetLocationName.Style = GetLocationName.Style.Long
  ): String? = currentUserStorage.getLocation(day)?.let {
    getLocationName.invoke(it, style).getLocationFromResult()
  }

  /**
   * Maps Success to its String value and Failure to null, so callers get no error detail.
   */
  private fun Result<Unit, String>.getLocationFromResult() =
      when (this) {
        is Result.Success -> value
        is Result.Failure -> null
      }
}
