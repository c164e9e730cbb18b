/*
 * Loads a diary snapshot report for a chosen time period and publishes it as a Success or Failure
 * result in the summary view model's content field. Creation loads the current-month report.
 * Asking for the period filter looks up the current user and emits an action listing the periods
 * allowed by the user's creation date. Picking an index rebuilds that same list and reloads the
 * report for the chosen period, recording a tracker event first.
 */
package com.caldaro.headache.digitalreport.presenter

import androidx.lifecycle.LifecycleObserver
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import com.caldaro.headache.digitalreport.stats.DigitalReportStatsTracker
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionPresenter
import com.caldaro.headache.digitalreport.view.renderer.section.summary.SummaryViewModel
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class DigitalReportSummaryPresenter(
    override val asyncContext: CoroutineContext,
    private val time: Time,
    private val getCurrentUser: GetCurrentUser,
    private val getSnapshotsReport: GetSnapshotsReport,
    private val tracker: DigitalReportStatsTracker
) : LifecycleObserver, AsyncExecutor, DigitalReportSectionPresenter<SummaryViewModel.Content>,
    DigitalReportSummaryListener {

    // DigitalReportSectionPresenter implementation

    val viewModel = SummaryViewModel()
    /**
     * This is the view model's own field, not a copy, so results set on viewModel.content are what
     * the section renderer sees.
     */
    override val content: ObservableNullableField<Result<Unit, SummaryViewModel.Content>> = viewModel.content

    override fun onCreate() {
        async {
            // The first load uses CurrentMonth, which is also always the first entry of the period
            // options.
            val initiallySelectedPeriod = SummaryViewModel.PeriodSelectionOption.CurrentMonth
            loadDigitalReport(this, initiallySelectedPeriod)
        }
    }

    // DigitalReportSummaryListener implementation.

    override fun onFilterByPeriodSelected() {
        async {
            val currentUser = await { getCurrentUser().forcedValue }
            // With no current user, the selector is not shown and the content switches to Failure.
            if (currentUser == null) {
                viewModel.content.set(Result.Failure(Unit))
                return@async
            }
            val periodOptions = getPeriodSelectionOptions(currentUser.creationDate)
            viewModel.action.set(SummaryViewModel.Action.ShowPeriodFilterSelector(periodOptions))
        }
    }

    fun onPeriodFilterSelected(index: Int?) {
        async {
            val selectedIndex = index ?: return@async
            // A null index or a missing user ends the coroutine without touching content, so the
            // last report stays visible.
            val currentUser = await { getCurrentUser().forcedValue } ?: return@async
            val selectablePeriodOptions = getPeriodSelectionOptions(currentUser.creationDate)
            // The index is applied to a freshly rebuilt list, so it only means the chosen period
            // if this list has the same order as the one sent in ShowPeriodFilterSelector.
            val selectedPeriod = selectablePeriodOptions[selectedIndex]
            loadDigitalReport(this, selectedPeriod)
        }
    }

    // Private Methods.

    private suspend fun loadDigitalReport(scope: CoroutineScope, selectedPeriod: SummaryViewModel.PeriodSelectionOption) {
        // Tracking runs before the fetch, so the event is recorded even when the report comes back
        // null.
        trackSelectedSummaryOption(selectedPeriod)

        val report = scope.await {
            // The report covers the span from the period's starting date, computed from the
            // current time, up to now.
            val startingDate = selectedPeriod.startingDateFromNow(time.now)
            getSnapshotsReport(startingDate, time.now)
        }

        // A null report becomes Failure(Unit), the same failure value used when there is no user.
        if (report == null) {
            viewModel.content.set(Result.Failure(Unit))
        } else {
            val content = SummaryViewModel.Content(report, selectedPeriod)
            viewModel.content.set(Result.Success(content))
        }
    }

    /**
     * CurrentMonth is always first and AllHistory always last. Each middle option is added only
     * when the user registered before the start of the next shorter period. For example, a
     * creation date before CurrentMonth's start but not before LastThreeMonths' start gives
     * [CurrentMonth, LastThreeMonths, AllHistory].
     */
    private fun getPeriodSelectionOptions(registrationDate: LocalDate): List<SummaryViewModel.PeriodSelectionOption> {
        return mutableListOf<SummaryViewModel.PeriodSelectionOption>().apply {
            add(SummaryViewModel.PeriodSelectionOption.CurrentMonth)
            if (registrationDate < SummaryViewModel.PeriodSelectionOption.CurrentMonth.startingDateFromNow(time.now)) {
                add(SummaryViewModel.PeriodSelectionOption.LastThreeMonths)
            }
            if (registrationDate < SummaryViewModel.PeriodSelectionOption.LastThreeMonths.startingDateFromNow(time.now)) {
                add(SummaryViewModel.PeriodSelectionOption.LastSixMonths)
            }
            if (registrationDate < SummaryViewModel.PeriodSelectionOption.LastSixMonths.startingDateFromNow(time.now)) {
                add(SummaryViewModel.PeriodSelectionOption.LastYear)
            }
            add(SummaryViewModel.PeriodSelectionOption.AllHistory)
        }
    }

    private fun trackSelectedSummaryOption(option: SummaryViewModel.PeriodSelectionOption) {
        // The when covers all five period options, and each one maps to exactly one tracker call.
        when (option) {
            SummaryViewModel.PeriodSelectionOption.CurrentMonth -> tracker.trackShowCurrentMonthSummary()
            SummaryViewModel.PeriodSelectionOption.LastThreeMonths -> tracker.trackShowLast3MonthsSummary()
            SummaryViewModel.PeriodSelectionOption.LastSixMonths -> tracker.trackShowLast6MonthsSummary()
            SummaryViewModel.PeriodSelectionOption.LastYear -> tracker.trackShowLastYearSummary()
            SummaryViewModel.PeriodSelectionOption.AllHistory -> tracker.trackShowFullHistorySummary()
        }
    }
}
