/*
 * Holds the state of the report summary section. content is an observable field whose Result
 * carries the snapshots report together with the chosen period, and action is a one-shot LiveData
 * event that starts as None and can ask the view to show a period picker with a list of options.
 * Each PeriodSelectionOption supplies its label and the first day of its period.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary

import androidx.annotation.StringRes
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.SingleLiveDataAction
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import org.joda.time.LocalDate

data class SummaryViewModel(
        val content: ObservableNullableField<Result<Unit, Content>> = ObservableNullableField(),
        val action: SingleLiveDataAction<Action> = SingleLiveDataAction(Action.None)
) {
    data class Content(
            val snapshotsReport: SnapshotsReport,
            val selectedFilteringOption: PeriodSelectionOption
    )

    sealed class Action {
        object None : Action()
        data class ShowPeriodFilterSelector(
            val options: List<PeriodSelectionOption>
        ) : Action()
    }

    sealed class PeriodSelectionOption {
        object CurrentMonth : PeriodSelectionOption()
        object LastThreeMonths : PeriodSelectionOption()
        object LastSixMonths : PeriodSelectionOption()
        object LastYear : PeriodSelectionOption()
        object AllHistory : PeriodSelectionOption()

        @get:StringRes
        val textRes: Int get() = when (this) {
            CurrentMonth -> R.string.digital_report_summary_period_selection_option_current_month
            LastThreeMonths -> R.string.digital_report_summary_period_selection_option_last_three_months
            LastSixMonths -> R.string.digital_report_summary_period_selection_option_last_six_months
            LastYear -> R.string.digital_report_summary_period_selection_option_last_year
            AllHistory -> R.string.digital_report_summary_period_selection_option_all_history
        }

        /**
         * All options except AllHistory count whole months back from the first of the current
         * month: for a now of 17 May, CurrentMonth gives 1 May, LastThreeMonths 1 February,
         * LastSixMonths 1 November and LastYear 1 June of the previous year.
         */
        fun startingDateFromNow(now: LocalDate): LocalDate = when (this) {
            CurrentMonth -> now.withDayOfMonth(1)
            LastThreeMonths -> now.withDayOfMonth(1).minusMonths(THREE_MONTHS)
            LastSixMonths -> now.withDayOfMonth(1).minusMonths(SIX_MONTHS)
            // Eleven rather than twelve, because the current month is counted too, which makes
            // twelve calendar months.
            LastYear -> now.withDayOfMonth(1).minusMonths(ELEVEN_MONTHS)
            // This is epoch millisecond zero, read as a date in the default time zone.
            AllHistory -> LocalDate(0L)
        }

        companion object {
            private const val THREE_MONTHS = 3
            private const val SIX_MONTHS = 6
            private const val ELEVEN_MONTHS = 11
        }
    }
}
