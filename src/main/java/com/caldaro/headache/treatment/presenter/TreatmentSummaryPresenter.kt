/*
 * Loads treatment summaries into a bindable view model, starting with the current month and
 * widening to the user's whole history when that month is empty. onCreate resets the view model
 * statuses and loads once. setUpListeners must be called before a start-date change can trigger
 * another load. The history fallback writes a new start date, which the listener turns into a
 * second loadSummary call, and hasLoadedTreatments records which pass produced the results.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.treatment.domain.model.TreatmentSummary
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentSummary
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModelMapper
import com.caldaro.headache.treatment.view.renderer.summary.FilterLoadStatus
import com.caldaro.headache.treatment.view.renderer.summary.TreatmentSummaryViewModel
import com.caldaro.headache.treatment.view.renderer.summary.TreatmentsLoadStatus
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext
import org.joda.time.LocalDate

class TreatmentSummaryPresenter(override val asyncContext: CoroutineContext,
                                private val getTreatmentSummary: GetTreatmentSummary,
                                private val getCurrentUser: GetCurrentUser) : AsyncExecutor {

    val viewModel: TreatmentSummaryViewModel = TreatmentSummaryViewModel()

    /**
     * Clearing startDate makes the first load use the current month, and NO_LOADED allows one
     * fallback to full history.
     */
    fun onCreate() = async {
        viewModel.hasLoadedFilter.set(FilterLoadStatus.NO_LOADED)
        viewModel.startDate.set(null)
        viewModel.hasLoadedTreatments.set(TreatmentsLoadStatus.NO_LOADED)
        loadSummary()
    }

    fun setUpListeners() {
        viewModel.startDate.addListener(::onStartDateChanged)
    }

    private fun onStartDateChanged(startDate: String?) {
        if (startDate != null) {
            loadSummary()
        }
    }

    private fun loadSummary() = async {
        viewModel.isLoaded.setForced(false)
        val endDate = LocalDate.now().formatDate()
        // With no chosen start date, the range runs from the first of this month to today, e.g.
        // the 1st through the 17th.
        val treatmentSummary: List<TreatmentSummary>? = if (viewModel.startDate.get() == null) {
            val startDate = LocalDate.now().withDayOfMonth(1).formatDate()
            await { getTreatmentSummary(startDate, endDate) }
        } else {
            await { getTreatmentSummary(viewModel.startDate.get()!!, endDate) }
        }
        viewModel.isLoaded.setForced(true)
        // A null result marks an error and leaves the treatment list unchanged.
        if (treatmentSummary == null) {
            viewModel.hasError.setForced(true)
        } else {
            checkIfThereAreTreatmentsToShow(treatmentSummary)
        }
    }

    private fun checkIfThereAreTreatmentsToShow(treatmentSummary: List<TreatmentSummary>) {
        // Only an empty first pass falls back to full history, and the LOADED status set there
        // stops the fallback from repeating.
        if (treatmentSummary.isEmpty() && viewModel.hasLoadedTreatments.get() == TreatmentsLoadStatus.NO_LOADED) {
            loadSummaryForAllHistory()
        } else {
            val summary: List<TreatmentSummary>
            // LOADED means this list came from the full-history pass. A non-empty list is narrowed
            // to this month, and an empty one is marked NO_TREATMENTS. Any other status marks
            // HAS_TREATMENTS and shows the list unfiltered.
            if (viewModel.hasLoadedTreatments.get() == TreatmentsLoadStatus.LOADED) {
                if (treatmentSummary.isNotEmpty()) {
                    viewModel.hasLoadedTreatments.set(TreatmentsLoadStatus.HAS_TREATMENTS)
                    summary = filterSummaryListForCurrentMonth(treatmentSummary)
                } else {
                    viewModel.hasLoadedTreatments.set(TreatmentsLoadStatus.NO_TREATMENTS)
                    summary = treatmentSummary
                }
            } else {
                viewModel.hasLoadedTreatments.set(TreatmentsLoadStatus.HAS_TREATMENTS)
                summary = treatmentSummary
            }
            loadTreatments(summary)
        }
    }

    private fun filterSummaryListForCurrentMonth(
            treatmentSummary: List<TreatmentSummary>): List<TreatmentSummary> {
        val now = LocalDate.now().withDayOfMonth(1)
        // A null start date yields -1 and the entry is dropped; otherwise entries starting on or
        // after the first of this month are kept.
        return treatmentSummary.filter { it.startDate?.compareTo(now) ?: -1 >= 0 }
    }

    fun loadSummaryForAllHistory() = async {
        if (viewModel.hasLoadedTreatments.get() == TreatmentsLoadStatus.NO_LOADED) {
            viewModel.hasLoadedTreatments.set(TreatmentsLoadStatus.LOADED)
        }
        viewModel.isLoaded.setForced(false)
        val user = await { getCurrentUser().forcedValue }
        viewModel.isLoaded.setForced(true)
        if (user != null) {
            // Starting one day before the creation date, e.g. the 9th for a user created on the
            // 10th, keeps creation-day treatments in range. With no user, no reload happens.
            val previousDayOfCreationDate = user.creationDate.minusDays(1)
            viewModel.startDate.setForced(previousDayOfCreationDate.formatDate())
        }
    }

    private fun loadTreatments(treatmentSummary: List<TreatmentSummary>) {
        viewModel.treatments.set(TreatmentListPresentationModelMapper.treatmentSummaryAsViewModel(treatmentSummary))
    }

    /**
     * Both ends of the range and any start date written here use the same DefaultDate pattern.
     */
    private fun LocalDate.formatDate() = DateFormatHelper.format(this, DateFormatHelper.Pattern.DefaultDate)
}
