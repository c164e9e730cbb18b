/*
 * Fetches a snapshots report on creation and publishes its MIDAS grades by month, mapped to a list
 * of report view models, as the section's content. The work runs in the executor's async block on
 * asyncContext. A non-null report yields Success; otherwise Failure(Unit) is set. content reads
 * straight from viewModel.report, so both share one field.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionPresenter
import com.caldaro.headache.digitalreport.view.renderer.section.monthly.MonthlyReportMapper
import com.caldaro.headache.digitalreport.view.renderer.section.monthly.MonthlyReportViewModel
import kotlin.coroutines.CoroutineContext

class DigitalReportMonthlyPresenter(override val asyncContext: CoroutineContext, private val getSnapshotsReport: GetSnapshotsReport) : DigitalReportSectionPresenter<List<MonthlyReportViewModel.Report>>, AsyncExecutor {

    val viewModel = MonthlyReportViewModel()

    /**
     * A getter rather than a stored value, but viewModel is a val, so every read returns the same
     * field.
     */
    override val content: ObservableNullableField<Result<Unit, List<MonthlyReportViewModel.Report>>>
        get() = viewModel.report

    override fun onCreate() {
        async {
            // Only midasGradesByMonth is taken from the report; when the await gives null, the
            // elvis branch sets Failure(Unit) instead.
            await { getSnapshotsReport() }?.let { snapshotsReport ->
                viewModel.report.set(Result.Success(MonthlyReportMapper.toViewModel(snapshotsReport.midasGradesByMonth)))
            } ?: viewModel.report.set(Result.Failure(Unit))
        }
    }
}
