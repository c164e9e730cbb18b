/*
 * Turns the raw factor map into domain Factor objects and skips entries whose type is section.
 */
package com.caldaro.headache.profile.data.api

import com.caldaro.headache.profile.domain.model.Factor

object FactorsApiClientMapper {

  /**
   * The original keys are kept, so the result is a subset of the input keys.
   */
  fun toFactorsMap(factorsResponse: Map<String, FactorResponse>, baseUrl: String): Map<String, Factor> =
      factorsResponse
          .filterNot { it.value.type == SECTION_TYPE }
          .map {
            it.key to it.toFactor(baseUrl)
          }.toMap()

  /**
   * Null text fields become empty strings. For example, base "B/" and icon2x "/Img/Pain.png" give
   * "B/img/pain.png", because one leading slash is removed and the whole path is lowercased.
   */
  private fun Map.Entry<String, FactorResponse>.toFactor(baseUrl: String): Factor =
      Factor(
          key,
          value.name ?: "",
          value.moduleId ?: "",
          value.definition ?: "",
          iconUrl = baseUrl + value.icon.icon2x.removePrefix(PATH_SEPARATOR).toLowerCase(),
          type = value.type ?: ""
      )

  private const val SECTION_TYPE = "section"
}
