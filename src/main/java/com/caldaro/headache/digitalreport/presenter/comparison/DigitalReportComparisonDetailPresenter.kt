/*
 * Loads snapshot reports for two date periods when the observed lifecycle reaches ON_START, then
 * publishes either mapped comparison detail items or an error action through the view model. The
 * four period bounds must be assigned before ON_START, because the async block reads them. Back
 * navigation posts only a Close action.
 */
package com.caldaro.headache.digitalreport.presenter.comparison

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import com.caldaro.headache.digitalreport.view.comparison.ComparisonDetailViewModel
import kotlin.coroutines.CoroutineContext
import org.joda.time.LocalDate

class DigitalReportComparisonDetailPresenter(
        override val asyncContext: CoroutineContext,
        private val getSnapshotsReport: GetSnapshotsReport
) : AsyncExecutor, LifecycleObserver, DigitalReportComparisonDetailListener {

    val viewModel = ComparisonDetailViewModel()

    /**
     * All four bounds are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException inside the async block.
     */
    lateinit var firstPeriodStart: LocalDate
    lateinit var firstPeriodEnd: LocalDate
    lateinit var secondPeriodStart: LocalDate
    lateinit var secondPeriodEnd: LocalDate

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        async {
            // Load both periods in parallel; show an error if either report is missing
            val (firstReport, secondReport) = awaitMultiple(
                    { getSnapshotsReport(firstPeriodStart, firstPeriodEnd) },
                    { getSnapshotsReport(secondPeriodStart, secondPeriodEnd) }
            )

            // The mapper gets only both reports together; if one is null, the other report is
            // discarded.
            if (firstReport != null && secondReport != null) {
                viewModel.detailItems set DigitalReportComparisonDetailMapper.toDetailItems(firstReport, secondReport)
            } else {
                viewModel.action set ComparisonDetailViewModel.Action.ShowError
            }
        }
    }

    override fun onBackSelected() {
        // The presenter does not close anything itself and only posts Close for whoever observes
        // the view model.
        viewModel.action set ComparisonDetailViewModel.Action.Close
    }

}
