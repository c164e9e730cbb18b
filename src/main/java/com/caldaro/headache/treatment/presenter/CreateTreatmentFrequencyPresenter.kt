/*
 * Converts a dose interval between a total number of hours and the value-plus-unit pair shown in
 * CreateTreatmentFrequencyViewModel. Assigning currentCreateTreatment with non-null hours
 * precomputes the displayed pair, so it must happen before ON_CREATE, or the view starts at 0 with
 * type NONE. onCreate attaches listeners to the value and type fields and then seeds the content,
 * value and type. Each value or type change recomputes selectedFrequency as a total in hours.
 */
package com.caldaro.headache.treatment.presenter

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.kotlin.trimLeadingZeroes
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyViewModel
import com.caldaro.headache.treatment.view.create.frequency.DoseFrequency
import com.caldaro.headache.treatment.view.create.frequency.DoseFrequencyMapper
import com.caldaro.headache.treatment.view.create.frequency.DoseFrequencyType

class CreateTreatmentFrequencyPresenter:
    LifecycleObserver,
    TextResourceCreator {
    companion object {
        private const val DEFAULT_VALUE = 0
        private val DEFAULT_TYPE = DoseFrequencyType.NONE
        private const val ZERO = 0
        private const val INDEX_ONE = 1
        private const val REMAINDER_ZERO = 0
    }

    val viewModel = CreateTreatmentFrequencyViewModel()

    private var defaultDoseFrequency: DoseFrequency? = null
    /**
     * The display default is derived only when hours is non-null; assigning a treatment with null
     * hours keeps any earlier derived default.
     */
    var currentCreateTreatment = CreateTreatment()
        set(value) {
            field = value
            value.hours?.let {
                defaultDoseFrequency = doseFrequencyFrom(it)
            }
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.frequencyValue.addListener { onFrequencyValueChanged(it) }
        viewModel.frequencyType.addListener { onFrequencyTypeChanged(it) }

        (defaultDoseFrequency ?: DoseFrequency(DEFAULT_VALUE, DEFAULT_TYPE)).let {
            viewModel.content set it
            viewModel.frequencyValue.set(it.value.toString())
            viewModel.frequencyType.set(it.type)
        }
    }

    private fun onFrequencyValueChanged(frequency: String) {
        // Empty or non-numeric text counts as zero hours for the total, while the shown text keeps
        // the input with leading zeroes trimmed.
        val frequencyValueInt = frequency.toIntOrNull() ?: ZERO
        viewModel.frequencyValue.set(frequency.trimLeadingZeroes())
        viewModel.frequencyType.get()?.let {
            viewModel.selectedFrequency set totalHoursFrom(frequencyValueInt, it)
        }
    }

    private fun onFrequencyTypeChanged(frequencyType: DoseFrequencyType) {
        // Unlike a value change, an unparseable value here leaves selectedFrequency unchanged.
        viewModel.frequencyValue.get()?.toIntOrNull()?.let {
            viewModel.selectedFrequency set totalHoursFrom(it, frequencyType)
        }
    }

    /**
     * The chosen label is mapped to a type, and the type is also copied into content when content
     * is already set.
     */
    fun onFrequencySelected(@StringRes stringResource: Int) {
        val type = DoseFrequencyMapper.toDoseFrequencyType(stringResource)
        viewModel.frequencyType.set(type)
        viewModel.content.get()?.let {
            viewModel.content set it.copy(type = type)
        }
    }

    // Hours per unit: day = 24, week = 168, month = 720 (30 days)
    private fun totalHoursFrom(multiplyBy: Int, frequencyType: DoseFrequencyType) =
        when (frequencyType) {
            DoseFrequencyType.HOURS -> multiplyBy.times(1)
            DoseFrequencyType.DAYS -> multiplyBy.times(24)
            DoseFrequencyType.WEEKS -> multiplyBy.times(168)
            DoseFrequencyType.MONTHS -> multiplyBy.times(720)
            // NONE yields zero whatever the value is.
            DoseFrequencyType.NONE -> ZERO
        }

    private fun doseFrequencyFrom(hours: Int): DoseFrequency {
        return when {
            // Larger units are tested first to get the largest whole unit: 1440 gives 2 MONTHS,
            // 336 gives 2 WEEKS, 48 gives 2 DAYS, 30 gives 30 HOURS, and 0 gives 0 MONTHS.
            hours % 720 == REMAINDER_ZERO ->
                DoseFrequency(hours / 720, DoseFrequencyType.MONTHS)

            hours % 168 == REMAINDER_ZERO ->
                DoseFrequency(hours / 168, DoseFrequencyType.WEEKS)

            hours % 24 == REMAINDER_ZERO ->
                DoseFrequency(hours / 24, DoseFrequencyType.DAYS)

            else -> DoseFrequency(hours / 1, DoseFrequencyType.HOURS)
        }
    }
}
