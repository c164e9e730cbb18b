/*
 * Holds display metadata for medication-overuse results: outcomes keyed by string, main-outcome
 * styling keyed by two string levels, and two label strings, built from nested value types that
 * each reuse Icon.
 */
package com.caldaro.headache.treatment.domain.model

class MedicationOveruseUiMeta(
  val outcome: Map<String, Outcome>,
  val mainOutcomeMeta: Map<String, Map<String, MainOutcomeMeta>>,
  val painDays: String,
  val missedDays: String,
) {
  /**
   * The nullable fields, the patient texts, the secondary color and the gradient, may be absent,
   * so renderers must handle null for each.
   */
  data class MainOutcomeMeta(
    val title: String,
    val patientText: String?,
    val patientExtra: String?,
    val textBackground: String,
    val primaryColor: String,
    val secondaryColor: String?,
    val gradient: Gradient?,
    val icon: Icon,
  )

  data class Gradient(
    val direction: Direction,
    val percentage: Double,
  ) {
    enum class Direction {
      LEFT,
      RIGHT,
      TOP,
      BOTTOM,
    }
  }

  data class Outcome(
    val icon: Icon,
    val primary_color: String,
    val title: String,
  )

  data class Icon(
    val oneX: String,
    val twoX: String,
    val svg: String,
  )
}
