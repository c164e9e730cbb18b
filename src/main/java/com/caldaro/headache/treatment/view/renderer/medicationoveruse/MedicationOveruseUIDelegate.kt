/*
 * Exposes the content and visual details that a medication overuse item is rendered from.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import com.caldaro.headache.treatment.domain.model.MedicationOveruseUIMetadata

interface MedicationOveruseUIDelegate {
    val uiContent: MedicationOveruseUIMetadata.UIContent
    val uiDetails: MedicationOveruseUIMetadata.UIDetails
}
