/*
 * Holds the list of treatment name strings carried by a response.
 */
package com.caldaro.headache.treatment.data.api

data class TreatmentsResponse(
    val treatments: List<String>
)
