/*
 * Pairs a medication name with a day count and an other-medication flag.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

data class MedicationSegmentItem (
  val name: String,
  val days: Int,
  val isOtherMedication: Boolean
)
