/*
 * Holds observable state for a treatment summary screen: the summary rows, the button label text
 * and the creation status.
 */
package com.caldaro.headache.treatment.view.create.summary

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.kotlin.Either
import com.shopify.livedataktx.SingleLiveData

data class CreateTreatmentSummaryViewModel(
        val content: SingleLiveData<List<Content>> = SingleLiveData(),
        val uiButtonState: SingleLiveData<TextResource> = SingleLiveData(),
        val createTreatmentUiState: SingleLiveData<CreateTreatmentUiState> = SingleLiveData()
) {
    sealed class Content {
        data class Type(val text: TextResource) : Content()
        data class Name(val text: String, val packageName: String?) : Content()
        /**
         * A frequency row carries either a plain Int or an InterventionContent with a title and a
         * formatted date.
         */
        data class Frequency(val frequency: Either<Int, InterventionContent>) : Content()
    }

    data class InterventionContent(val title: TextResource, val dateFormatted: String)
}
