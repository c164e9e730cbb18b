/*
 * Holds the dates of two comparison periods as four observable fields and keeps arePeriodsValid in
 * step with them. Each date change re-runs one check, which needs all four dates set, each start
 * not after its end, and every date inside the range held in validDatePeriod.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.comparison

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.common.view.databinding.addListener
import org.joda.time.LocalDate
import kotlin.ranges.ClosedRange

data class ComparisonViewModel(
        val selectedPeriods: Map<Period, ObservableNullableField<LocalDate>> = mapOf(
                Period.FirstStart to ObservableNullableField(),
                Period.FirstEnd to ObservableNullableField(),
                Period.SecondStart to ObservableNullableField(),
                Period.SecondEnd to ObservableNullableField()
        ),
        val validDatePeriod: ObservableNullableField<Result<Unit, ClosedRange<LocalDate>>> = ObservableNullableField()) {
    init {
        // Each of the four date fields gets a listener, so changing any start or end re-runs the
        // check.
        selectedPeriods.forEach { entry ->
            entry.value.addListener {
                updateArePeriodsValid()
            }
        }
    }

    private fun updateArePeriodsValid() {
        // areAllPeriodsSelected comes first so that && short-circuits before the !! getters below
        // are read with a date unset. For example, FirstStart 10 March and FirstEnd 5 March make
        // isFirstPeriodValid false.
        arePeriodsValid.set(areAllPeriodsSelected && isFirstPeriodValid() && isSecondPeriodValid())
    }

    val arePeriodsValid = SingleLiveDataBoolean(false)

    private val areAllPeriodsSelected get() = selectedPeriods.all { it.value.get() != null }
    private fun isFirstPeriodValid() = firstStart <= firstEnd && firstStart in validDatePeriodRange && firstEnd in validDatePeriodRange
    private fun isSecondPeriodValid() = secondStart <= secondEnd && secondStart in validDatePeriodRange && secondEnd in validDatePeriodRange


    val firstStart: LocalDate get() = selectedPeriods[Period.FirstStart]!!.get()!!
    val firstEnd: LocalDate get() = selectedPeriods[Period.FirstEnd]!!.get()!!
    val secondStart: LocalDate get() = selectedPeriods[Period.SecondStart]!!.get()!!
    val secondEnd: LocalDate get() = selectedPeriods[Period.SecondEnd]!!.get()!!

    /**
     * The range is the forcedValue of the Result in validDatePeriod, and the !! throws if either
     * is null when the check runs.
     */
    val validDatePeriodRange: ClosedRange<LocalDate> get() = validDatePeriod.get()!!.forcedValue!!

    sealed class Action {
        object None : Action()
        data class ShowPeriodSelector(val period: Period, val startingDate: LocalDate) : Action()
    }

    enum class Period {
        FirstStart, FirstEnd, SecondStart, SecondEnd
    }

}
