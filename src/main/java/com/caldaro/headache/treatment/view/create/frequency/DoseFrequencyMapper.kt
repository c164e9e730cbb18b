/*
 * Maps frequency units to Android string resources and back again. NONE becomes the empty
 * resource, and unknown ids become NONE.
 */
package com.caldaro.headache.treatment.view.create.frequency

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.treatment.view.create.frequency.DoseFrequencyType.*

object DoseFrequencyMapper : TextResourceCreator {
    // The when is exhaustive over the enum, so adding a new type will not compile until it gets a
    // branch here.
    fun toDoseFrequencyTextResource(type: DoseFrequencyType) : TextResource = when(type) {
        NONE -> this.emptyResource
        HOURS -> R.string.create_treatment_frequency_hours.toResource
        DAYS -> R.string.create_treatment_frequency_days.toResource
        WEEKS -> R.string.create_treatment_frequency_weeks.toResource
        MONTHS -> R.string.create_treatment_frequency_months.toResource
    }

    // Inverse of the mapping above for the four unit strings; any other id falls through to NONE
    // instead of throwing.
    fun toDoseFrequencyType(stringResource: Int) : DoseFrequencyType = when(stringResource) {
        R.string.create_treatment_frequency_days -> DAYS
        R.string.create_treatment_frequency_hours -> HOURS
        R.string.create_treatment_frequency_months -> MONTHS
        R.string.create_treatment_frequency_weeks -> WEEKS
        else -> NONE
    }
}
