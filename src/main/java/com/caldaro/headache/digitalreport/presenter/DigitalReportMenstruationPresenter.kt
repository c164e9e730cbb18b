/*
 * Fills the menstruation section of the digital report. On creation it publishes the number of
 * editable tracking days, then looks up the current user and loads the snapshots report from
 * shortly before that user's creation date up to now. The result, success or failure, goes into
 * the view model's report field, which content also exposes to the section renderer.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.caldaro.headache.diary.domain.usecase.GetSnapshotsReport
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionPresenter
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Presenter for digital [SnapshotsReport] section related to menstruation.
 */
class DigitalReportMenstruationPresenter(
    override val asyncContext: CoroutineContext,
    private val time: Time,
    private val getCurrentUser: GetCurrentUser,
    private val getSnapshotsReport: GetSnapshotsReport,
    private val getEditableTrackingDays: GetEditableTrackingDays
) : DigitalReportSectionPresenter<SnapshotsReport>, AsyncExecutor {

    companion object {
        /**
         * Number of days before the user's creation date from which the snapshots report is loaded.
         */
        private const val FROM_DATE_OFFSET_IN_DAYS = 3
    }

    /**
     * Holds all the state this presenter writes. Both content and the editable tracking days live
     * here.
     */
    val viewModel: DigitalReportMenstruationViewModel = DigitalReportMenstruationViewModel()

    /**
     * A getter over the view model's field, so readers observe the same field the presenter sets.
     */
    override val content: ObservableNullableField<Result<Unit, SnapshotsReport>> get() = viewModel.report

    override fun onCreate() {
        // The steps run in order. Editable days are set before the user lookup, so they are
        // published even when the user or the report turns out to be missing.
        async {
            // Set number of editable tracking days (for editing)
            viewModel.editableTrackingDays.value = await { getEditableTrackingDays() }

            // Load user
            val currentUser = await { getCurrentUser().forcedValue }

            // Load snapshots
            if (currentUser != null) {
                loadSnapshotsReport(currentUser)
            } else {
                // Without a user there is no creation date to start from, so the section gets a
                // failure instead of a report.
                notifyError()
            }
        }
    }

    /**
     * Loads diary's snapshots report.
     */
    private suspend fun CoroutineScope.loadSnapshotsReport(currentUser: User) {
        // Example: for a user created on the 10th, an offset of 3 starts the range on the 7th, and
        // it ends at the current time.
        val loadFrom = currentUser.creationDate.minusDays(FROM_DATE_OFFSET_IN_DAYS)
        val loadTo = time.now

        val snapshotsReport = await {
            getSnapshotsReport(
                from = loadFrom,
                to = loadTo
            )
        }

        if (snapshotsReport != null) {
            viewModel.report.set(Result.Success(snapshotsReport))
        } else {
            // A null report is handled like a missing user and gives the same Failure(Unit)
            // result.
            notifyError()
        }
    }

    /**
     * The failure carries Unit, so the view learns only that loading failed, not why.
     */
    private fun notifyError() = viewModel.report.set(Result.Failure(Unit))
}
