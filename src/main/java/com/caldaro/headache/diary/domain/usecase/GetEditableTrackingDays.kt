package com.caldaro.headache.diary.domain.usecase

import com.caldaro.headache.diary.domain.model.TrackingsMetadata
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetEditableTrackingDays(
    private val getMetadataIdentifier: GetMetadataIdentifier
) {

    /**
     * Defines the number of the latest days (counting from today) for which the user
     * is still able to edit (fill in or modify a filled value) tracking answers.
     */
    operator fun invoke(): Int {
        val identifier = getMetadataIdentifier("editable_tracking_days", TrackingsMetadata.Category.TRACKING)
        // The metadata value is parsed as a decimal and truncated, so "7.9" gives 7; a non-numeric
        // value gives 0.
        return identifier.toDoubleOrNull()?.toInt() ?: 0
    }

}
