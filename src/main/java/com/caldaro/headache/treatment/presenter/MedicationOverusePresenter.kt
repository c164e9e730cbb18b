/*
 * Loads a medication overuse status and its display metadata together, then picks the metadata
 * entry that matches the status's primary and secondary outcome. It then fetches per-segment
 * results and builds the view model's status with headache days and medications for each segment.
 * Control runs onCreate, loadUiMetadata, handleMoStatus, handleSegmentResult, and any failed step
 * raises hasError and stops the chain. isLoaded stays false until the last step, and the delegate
 * getters uiDetails and uiContent only work once uiMetadata has been set.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.treatment.domain.model.MedicationOveruseStatus
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUIMetadata
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.usecase.GetMedicationOveruse
import com.caldaro.headache.treatment.domain.usecase.GetMedicationOveruseUIMetadata
import com.caldaro.headache.treatment.domain.usecase.GetSegment
import com.caldaro.headache.treatment.domain.usecase.Segment
import com.caldaro.headache.treatment.domain.usecase.SegmentResult
import com.caldaro.headache.treatment.view.renderer.medicationoveruse.MedicationOveruseUIDelegate
import com.caldaro.headache.treatment.view.renderer.medicationoveruse.MedicationOveruseViewModel
import kotlin.coroutines.CoroutineContext

class MedicationOverusePresenter(
    override val asyncContext: CoroutineContext,
    private val getMedicationOveruse: GetMedicationOveruse,
    private val getMedicationOveruseUIMetadata: GetMedicationOveruseUIMetadata,
    private val getSegment: GetSegment
) : AsyncExecutor, MedicationOveruseUIDelegate {

    val viewModel = MedicationOveruseViewModel()

    fun onCreate() = async {
        viewModel.isLoaded setForced false

        // Both use cases are awaited together; the metadata result is checked first, so if both
        // fail hasError is raised once.
        val (moStatusResult, uiMetadataResult) = awaitMultiple({ getMedicationOveruse() }, { getMedicationOveruseUIMetadata() })

        if (uiMetadataResult is Result.Success<MedicationOveruseUiMeta>) {
            val uiMetadata = uiMetadataResult.value
            if (moStatusResult is Result.Success<MedicationOveruseStatus>) {
                loadUiMetadata(moStatusResult.value, uiMetadata)
            } else if (moStatusResult is Result.Failure<*>) {
                viewModel.hasError setForced true
            }
        } else if (uiMetadataResult is Result.Failure<*>) {
            viewModel.hasError setForced true
        }

    }

    internal fun loadUiMetadata(moStatus: MedicationOveruseStatus, moUiMetadata: MedicationOveruseUiMeta) {
        // Null when the metadata has no entry for this outcome pair, which is reported as an error
        // rather than shown.
        val uiMetadata = moUiMetadata map moStatus
        if (uiMetadata != null) {
            // Stored before segments are fetched, so the delegate getters already work while
            // segment results are loading.
            viewModel.uiMetadata.value = uiMetadata
            handleMoStatus(moStatus)
        } else {
            viewModel.hasError setForced true
        }
    }

    private fun handleMoStatus(moStatus: MedicationOveruseStatus) = async {
        // Each status segment is turned into a Segment key from its start and end date;
        // handleSegmentResult rebuilds the same keys to look results up.
        val result = await { getSegment(moStatus.segments.map { Segment(it.startDate, it.endDate) }) }
        if (result is Result.Success<Map<Segment, SegmentResult>>) {
            handleSegmentResult(moStatus, result.value)
        } else if (result is Result.Failure<*>) {
            viewModel.hasError setForced true
        }
    }

    internal fun handleSegmentResult(moStatus: MedicationOveruseStatus, segmentMap: Map<Segment, SegmentResult>) {
        viewModel.moStatus.set(MedicationOveruseViewModel.MoStatus(moStatus.primaryOutcome,
                moStatus.secondaryOutcome,
                moStatus.segments.map {
                    // A segment with no result in the map still appears, with 0 headache days and
                    // an empty medication list.
                    val result = segmentMap[Segment(it.startDate, it.endDate)]
                    MedicationOveruseViewModel.MoStatus.SegmentItem(it.days,
                            it.missed,
                            it.outcome,
                            it.startDate,
                            it.endDate,
                            result?.headacheDays ?: 0,
                            result.medicationList())
                }))
        // Set only after moStatus, so an observer of isLoaded finds the status already filled.
        viewModel.isLoaded setForced true
    }

    private fun SegmentResult?.medicationList(): List<MedicationOveruseViewModel.MoStatus.SegmentItem.Medication> {
        if (this == null) return emptyList()
        val list = mutableListOf<MedicationOveruseViewModel.MoStatus.SegmentItem.Medication>()
        list.addAll(otherMedications.toMedicationItem())
        list.addAll(treatments.toMedicationItem())
        // Sorting ascending and then reversing yields descending days taken: 3, 5, 1 becomes 1, 3,
        // 5 and then 5, 3, 1. distinct drops equal entries before the reverse.
        if (list.size > 1) list.sortBy { it.daysTaken }
        return list.distinct()
                .reversed()
    }

    private infix fun MedicationOveruseUiMeta.map(moStatus: MedicationOveruseStatus): MedicationOveruseUIMetadata? {
        // Two-level lookup, primary outcome then secondary outcome; a miss at either level gives
        // null.
        val details = mainOutcomeMeta[moStatus.primaryOutcome]?.get(moStatus.secondaryOutcome)
        return if (details != null) {
            // Colours, icon and texts come from the matched entry, while missedDays, painDays and
            // outcome are shared fields of the whole metadata object.
            MedicationOveruseUIMetadata(
                    MedicationOveruseUIMetadata.UIDetails(
                            details.primaryColor,
                            details.secondaryColor,
                            details.textBackground,
                            details.gradient),
                    MedicationOveruseUIMetadata.UIContent(
                            details.icon.twoX,
                            details.title,
                            details.patientText,
                            details.patientExtra,
                            missedDays,
                            painDays,
                            outcome
                    )
            )
        } else null
    }

    /**
     * Throws IllegalStateException if read before loadUiMetadata has stored metadata; uiContent
     * below behaves the same.
     */
    override val uiDetails: MedicationOveruseUIMetadata.UIDetails get() = viewModel.uiMetadata.get()?.uiDetails
            ?: throw kotlin.IllegalStateException()

    override val uiContent: MedicationOveruseUIMetadata.UIContent get() = viewModel.uiMetadata.get()?.uiContent
            ?: throw kotlin.IllegalStateException()
}

/**
 * Each treatment becomes one medication item with its day count; Other-type entries get an
 * asterisk on the name and a true flag, so Tea of type Other becomes Tea* and is flagged.
 */
fun Map<Treatment, Int>.toMedicationItem(): List<MedicationOveruseViewModel.MoStatus.SegmentItem.Medication> {
    val list = ArrayList<MedicationOveruseViewModel.MoStatus.SegmentItem.Medication>(size)
    for (item in entries) {
        list.add(
                MedicationOveruseViewModel.MoStatus.SegmentItem.Medication(
                        item.key.name + "${if (item.key.type == Treatment.Type.Other) "*" else ""}",
                        item.value,
                        item.key.type == Treatment.Type.Other))
    }
    return list
}
