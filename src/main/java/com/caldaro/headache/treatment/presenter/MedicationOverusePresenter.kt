package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.view.renderer.medicationoveruse.MedicationOveruseViewModel

/**
 * Other-type treatments get an asterisk and the flag set, so "Aspirin" becomes "Aspirin*". Output
 * keeps the map's iteration order.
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
