/*
 * Holds the observable state a medication overuse screen binds to: a nullable status, one-shot UI
 * metadata, a pending action, and error and loaded flags. The status nests two outcome strings
 * over dated segments, each carrying its own medication counts.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.view.databinding.ObservableAction
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUIMetadata
import com.shopify.livedataktx.SingleLiveData
import org.joda.time.LocalDate

/**
 * Every field has a default, so an empty instance can be built and filled later; moStatus starts
 * null and both flags start false.
 */
data class MedicationOveruseViewModel (
  val moStatus: ObservableNullableField<MoStatus> = ObservableNullableField(),
  val uiMetadata: SingleLiveData<MedicationOveruseUIMetadata> = SingleLiveData(),
  val action: ObservableAction<Action> = ObservableAction(Action.None),
  val hasError: ObservableBoolean = ObservableBoolean(false),
  val isLoaded: ObservableBoolean = ObservableBoolean(false)
) {
  /**
   * Action.None is the starting value of action.
   */
  sealed class Action {
    object None: Action()
    object ShowError: Action()
  }

  data class MoStatus(
      val primaryOutcome: String,
      val secondaryOutcome: String,
      val segmentItems: List<SegmentItem>
  ) {
    /**
     * Each segment runs from startDate to endDate, and its medications list is separate from the
     * totals above it.
     */
    data class SegmentItem(
        val days: Int,
        val missed: Int,
        val outcome: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val headacheDays: Int,
        val medications: List<Medication>
    ) {
      data class Medication(
          val name: String,
          val daysTaken: Int,
          val isOtherMedication: Boolean
      )
    }
  }
}
