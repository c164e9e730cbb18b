/*
 * Works out the date range a comparison section may use and exposes it through a
 * ComparisonViewModel. onCreate loads the current user asynchronously. It then publishes either a
 * failure or a range that runs from three days before the user's creation date up to now. content
 * is the same observable field, so section renderers see that result.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionPresenter
import com.caldaro.headache.digitalreport.view.renderer.section.comparison.ComparisonViewModel
import com.caldaro.headache.digitalreport.view.renderer.section.comparison.ComparisonViewModel.Period
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.ClosedRange
import org.joda.time.LocalDate

class DigitalReportComparisonPresenter(override val asyncContext: CoroutineContext,
                                       private val getCurrentUser: GetCurrentUser,
                                       private val time: Time)

    : DigitalReportSectionPresenter<ClosedRange<LocalDate>>,
      AsyncExecutor {

    override val content: ObservableNullableField<Result<Unit, ClosedRange<LocalDate>>>

    val viewModel = ComparisonViewModel()

    /**
     * content is bound to the view model's field, so readers of content and the writes in onCreate
     * share one observable.
     */
    init {
        content = viewModel.validDatePeriod
    }

    override fun onCreate() {
        async {
            val user = await { getCurrentUser().forcedValue }
            // Without a current user no range can be derived, so a failure carrying Unit is
            // published.
            if (user == null) {
                viewModel.validDatePeriod.set(Result.Failure(Unit))
            } else {
                // For a user created on 10 March, the range runs from 7 March through time.now.
                viewModel.validDatePeriod.set(Result.Success(user.creationDate.minusDays(NUMBER_OF_DAYS_BEFORE_USER_REGISTRATION)..time.now))
            }
        }
    }

    fun onPeriodSelected(period: Period, date: LocalDate) {
        // A period with no entry in selectedPeriods yields null, and the date is then ignored.
        val observableDate = viewModel.selectedPeriods[period]
        observableDate?.set(date)
    }

    companion object {

        private const val NUMBER_OF_DAYS_BEFORE_USER_REGISTRATION = 3
    }
}
