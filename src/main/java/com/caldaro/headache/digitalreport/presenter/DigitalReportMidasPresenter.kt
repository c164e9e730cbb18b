/*
 * Loads a MIDAS report in the background when the section is created and publishes it through an
 * observable result field that doubles as the section's content. onCreate runs the use case inside
 * the executor's async block on asyncContext. A non-null report is mapped into a view model and
 * set as Success; otherwise Failure(Unit) is set.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.digitalreport.domain.usecase.GetMidasReport
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionPresenter
import com.caldaro.headache.digitalreport.view.renderer.section.midas.MidasReportMapper
import com.caldaro.headache.digitalreport.view.renderer.section.midas.MidasReportViewModel
import kotlin.coroutines.CoroutineContext

class DigitalReportMidasPresenter(override val asyncContext: CoroutineContext, private val getMidasReport: GetMidasReport) : DigitalReportSectionPresenter<MidasReportViewModel.Report>, AsyncExecutor {

    val viewModel = MidasReportViewModel()

    override fun onCreate() {
        async {
            val midasReport = await { getMidasReport() }
            // A null report from the use case becomes Failure(Unit), so observers learn only that
            // loading failed, with no error detail.
            viewModel.report.set(midasReport?.let { Result.Success(MidasReportMapper.toViewModel(it)) } ?: Result.Failure(Unit))
        }
    }

    /**
     * Bound once at construction to viewModel.report, so content and viewModel expose the same
     * field instance.
     */
    override val content: ObservableNullableField<Result<Unit, MidasReportViewModel.Report>> = viewModel.report
}
