/*
 * Holds the screen state for editing a treatment's frequency: one-shot events for the title, the
 * content and the cancel or done action, the current EditTreatmentFrequency values, and an
 * observable flag for the done button. Its checks tell whether a newly entered value differs from
 * the stored one.
 */
package com.caldaro.headache.treatment.view.edit

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.kotlin.isGreaterThan
import com.caldaro.headache.common.time.timestampInMs
import com.shopify.livedataktx.SingleLiveData
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate

data class EditTreatmentFrequencyViewModel(
    val contentTitle: SingleLiveData<TextResource> = SingleLiveData(),
    val contentFragment: SingleLiveData<TreatmentFrequencyContent> = SingleLiveData(),
    val action: SingleLiveData<Action> = SingleLiveData()
) {

    var editTreatmentFrequency = EditTreatmentFrequency()
    val isDoneButtonActive = ObservableBoolean(false)

    /**
     * True only when hours passes isGreaterThan(0) and differs from the stored hours, so
     * re-entering a stored 8 gives false.
     */
    fun isDoseFrequencyCompleted(hours: Int): Boolean =
        hours.isGreaterThan(0) && hours != editTreatmentFrequency.hours

    /**
     * Gives false whenever no date is stored yet, even for a new pick.
     */
    fun isInterventionDateCompleted(date: LocalDate): Boolean =
        editTreatmentFrequency.interventionDate != null && date != editTreatmentFrequency.interventionDate

    /**
     * Whole seconds are truncated before the Float conversion, so 90,500 ms becomes 90.0.
     */
    fun interventionDateToSeconds(interventionDate: LocalDate) =
        TimeUnit.MILLISECONDS.toSeconds(interventionDate.timestampInMs).toFloat()

    enum class Action {
        CANCEL,
        DONE
    }
}
