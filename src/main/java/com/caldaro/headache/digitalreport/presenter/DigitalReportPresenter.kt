/*
 * Drives the digital report screen's loading and error flags from its section presenters. On
 * create it raises loading, listens to the content of the summary, midas, monthly and comparison
 * sections, then loads the current user to decide whether the menstruation page shows. Each
 * successful section bumps a shared counter, and loading ends once all four succeed or at the
 * first failure.
 */
package com.caldaro.headache.digitalreport.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.digitalreport.view.DigitalReportViewModel
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionPresenter
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

class DigitalReportPresenter(
    override val asyncContext: CoroutineContext,
    private val informationConfiguration: DigitalReportInformationConfiguration,
    private val getCurrentUser: GetCurrentUser,
    val summary: DigitalReportSummaryPresenter,
    val midas: DigitalReportMidasPresenter,
    val monthly: DigitalReportMonthlyPresenter,
    val menstruation: DigitalReportMenstruationPresenter,
    val comparison: DigitalReportComparisonPresenter
) : LifecycleObserver, AsyncExecutor, DigitalReportListener {

    val viewModel = DigitalReportViewModel()
    /**
     * Atomic so the increment-and-compare on each success happens as one step.
     */
    private val numberOfSectionsReady = AtomicInteger(0)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            viewModel.isLoading set true

            // Listeners are attached before the user lookup below, so subscribing does not wait
            // for it.
            subscribeToSectionPresenters()

            val user = await { getCurrentUser().forcedValue }
            // A null user or null settings counts as false and hides the page.
            viewModel.showMenstruationPage.set(user?.settings?.isMenstruationCalendarActive == true)
        }
    }

    override fun onShowInformationSelected() {
        // With no current page, no information page is selected.
        viewModel.currentPage.get()?.let { currentPage ->
            viewModel.selectedInformationPage set informationConfiguration.toInformation(currentPage)
        }
    }

    internal fun subscribeToSectionPresenters() {
        getPresenters().forEach { presenter ->
            presenter.content addListener this@DigitalReportPresenter::onSectionContentChanged
        }
    }

    private fun getPresenters(): List<DigitalReportSectionPresenter<*>> {
        // The menstruation presenter is not listed, so its content has no effect on the loading or
        // error flags.
        return listOf(summary, midas, monthly, comparison)
    }

    private fun onSectionContentChanged(result: Result<Unit, *>?) {
        when (result) {
            // A null result is neither counted nor treated as a failure.
            null -> nothing()
            is Result.Failure -> onSectionContentFailed()
            is Result.Success -> onSectionContentSucceeded()
        }
    }

    private fun onSectionContentSucceeded() {
        // Loading clears only on an exact match: with four presenters, the fourth success turns it
        // off.
        if (numberOfSectionsReady.incrementAndGet() == getPresenters().size) {
            viewModel.isLoading set false
        }
    }

    private fun onSectionContentFailed() {
        viewModel.hasError set true
        viewModel.isLoading set false

        ignoreOtherSectionResults()
    }

    private fun ignoreOtherSectionResults() {
        // With four presenters the counter is pinned at 4, so a later success makes it 5, which is
        // not equal to 4 and leaves the flags alone.
        numberOfSectionsReady.set(getPresenters().size)
    }
}
