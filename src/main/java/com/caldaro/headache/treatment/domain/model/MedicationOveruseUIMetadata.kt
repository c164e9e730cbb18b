/*
 * Groups medication overuse display data into styling (colors as strings, optional gradient) and
 * text content, reusing the Gradient and Outcome types nested in MedicationOveruseUiMeta.
 */
package com.caldaro.headache.treatment.domain.model

data class MedicationOveruseUIMetadata(
    val uiDetails: UIDetails,
    val uiContent: UIContent,
) {
    data class UIDetails(
        val primaryColor: String,
        val secondaryColor: String?,
        val textBackground: String,
        val gradient: MedicationOveruseUiMeta.Gradient?,
    )
    /**
     * Main and print section texts may be null; the title, icon and segment labels may not.
     */
    data class UIContent(
        val icon: String,
        val sectionStatusTitle: String,
        val sectionContentMain: String?,
        val sectionContentPrint: String?,
        val segmentMissedDays: String,
        val segmentPainDays: String,
        val segmentOutcome: Map<String, MedicationOveruseUiMeta.Outcome>,
    )
}
