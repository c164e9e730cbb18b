/*
 * Loads a snapshots report for the from..to range when its lifecycle reaches ON_START and
 * publishes it to the view model; back selection marks the view model closed. Callers must assign
 * from and to before ON_START, because reading an unset lateinit property throws.
 */
package com.caldaro.headache.digitalreport.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import kotlin.coroutines.CoroutineContext
import org.joda.time.LocalDate

class DigitalReportGraphSummaryPresenter(override val asyncContext: CoroutineContext,
                                         private val getSnapshotsReport: GetSnapshotsReport)

    : AsyncExecutor,
      LifecycleObserver,
      DigitalReportComparisonDetailListener {

    val viewModel = DigitalReportGraphSummaryViewModel()

    lateinit var from: LocalDate
    lateinit var to: LocalDate

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        async {
            // A null report leaves the view model's previous value untouched.
            await { getSnapshotsReport(from, to) }
                ?.also { viewModel.snapshotsReport.set(it) }
        }
    }

    override fun onBackSelected() {
        viewModel.closed.set(true)
    }
}
