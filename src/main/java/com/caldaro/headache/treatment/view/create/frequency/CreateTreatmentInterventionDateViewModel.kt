/*
 * Holds three one-shot live data streams for choosing an intervention date: the picked date, what
 * to display (a hint resource or result text), and a request to open a date picker with bounds.
 */
package com.caldaro.headache.treatment.view.create.frequency

import com.caldaro.headache.common.android.TextResource
import com.shopify.livedataktx.SingleLiveData
import org.joda.time.LocalDate

class CreateTreatmentInterventionDateViewModel(
    val selectedInterventionDate: SingleLiveData<LocalDate> = SingleLiveData(),

    val content: SingleLiveData<Content> = SingleLiveData(),

    val action: SingleLiveData<Action> = SingleLiveData()
) {
    sealed class Content {
        data class Hint(val textResource: TextResource) : Content()
        data class Result(val text: String) : Content()
    }

    sealed class Action {
        /**
         * Only minDate is nullable; maxDate and the initial pickerDate must always be supplied.
         */
        data class ShowDatePicker(val minDate: LocalDate?, val maxDate: LocalDate, val pickerDate: LocalDate) : Action()
    }
}
