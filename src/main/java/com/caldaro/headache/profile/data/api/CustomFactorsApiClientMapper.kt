/*
 * Extension functions that convert custom-factor responses, keyed by id, into domain CustomFactor
 * objects for any class that implements the interface.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.profile.domain.model.CustomFactor
import org.joda.time.LocalDate

interface CustomFactorsApiClientMapper {

  /**
   * A null disabled flag counts as enabled. Seconds are scaled to milliseconds, so 1600000000
   * becomes 1600000000000, and Joda's LocalDate reads that instant in the default time zone.
   */
  fun Pair<String, CustomFactorResponse>.getToCustomFactor(): CustomFactor =
      CustomFactor(
          first,
          second.name,
          isEnabled = !(second.isDisabled ?: false),
          creationTime =
              LocalDate((second.creationTimeInSecondsSince1970 * MILLISECONDS_PER_SECOND.toDouble())
                  .toLong()),
      )

  fun Map<String, CustomFactorResponse>.getToCustomFactors(): List<CustomFactor> =
      map { it.toPair().getToCustomFactor() }
}
