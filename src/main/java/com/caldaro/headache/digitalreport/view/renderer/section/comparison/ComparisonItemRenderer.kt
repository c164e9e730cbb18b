/*
 * Renders the comparison section of a digital report, made of four date rows for the start and end
 * of two periods plus a button that opens the detail screen. Tapping a row opens a date picker,
 * and the chosen date goes to the presenter. Listeners on the view model's selected dates redraw
 * the rows' text. An observed validity flag enables or disables the button, which passes the four
 * view model dates to the detail activity.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.comparison

import android.app.DatePickerDialog
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ComponentActivity

import com.caldaro.headache.R
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.time.timestampInMs
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.digitalreport.presenter.DigitalReportComparisonPresenter
import com.caldaro.headache.digitalreport.view.DigitalReportComparisonDetailActivity
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionRenderer
import com.mcxiaoke.koi.ext.onClick
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

import org.joda.time.LocalDate

/**
 * Depends on the presenter's view model for the stored dates, the allowed date range and the
 * validity flag, and on time only for the picker's default date.
 */
class ComparisonItemRenderer(
    private val activity: ComponentActivity,
    private val presenter: DigitalReportComparisonPresenter,
    private val time: Time
) : DigitalReportSectionRenderer<DigitalReportFragment.Page.Comparison>(presenter) {

    override val layoutRes = R.layout.view_digital_report_section_comparison_item

    override fun setUpView(rootView: View) {
    }

    override fun hookListeners(rootView: View) {
        containerView.findViewById<ComparisonRowView>(R.id.firstPeriodStartView).listener = {
            showDatePickerDialog(ComparisonViewModel.Period.FirstStart)
        }
        containerView.findViewById<ComparisonRowView>(R.id.firstPeriodEndView).listener = {
            showDatePickerDialog(ComparisonViewModel.Period.FirstEnd)
        }
        containerView.findViewById<ComparisonRowView>(R.id.secondPeriodStartView).listener = {
            showDatePickerDialog(ComparisonViewModel.Period.SecondStart)
        }
        containerView.findViewById<ComparisonRowView>(R.id.secondPeriodEndView).listener = {
            showDatePickerDialog(ComparisonViewModel.Period.SecondEnd)
        }
        containerView.findViewById<AppCompatButton>(R.id.seeComparisonButton).onClick {
            openComparisonDetail()
        }
        // Every period entry gets the same handler, and that handler redraws all four rows, not
        // only the one that changed.
        presenter.viewModel.selectedPeriods.forEach { period ->
            period.value.addListener { onPeriodSelected() }
        }
        // nonNull drops null emissions, so the handler always receives a real Boolean. Observing
        // with the activity ties the subscription to that activity's lifecycle.
        presenter.viewModel.arePeriodsValid.nonNull().observe(activity) {
            onArePeriodsValidChanged(it)
        }
    }

    override fun render() {
    }

    private fun onPeriodSelected() {
        // Pairs each period with its row. A period with no stored date, or with no entry in
        // selectedPeriods, shows Empty. Otherwise the row shows the date formatted with the Long
        // pattern.
        mapOf(
            ComparisonViewModel.Period.FirstStart to containerView.findViewById<ComparisonRowView>(R.id.firstPeriodStartView),
            ComparisonViewModel.Period.FirstEnd to containerView.findViewById<ComparisonRowView>(R.id.firstPeriodEndView),
            ComparisonViewModel.Period.SecondStart to containerView.findViewById<ComparisonRowView>(R.id.secondPeriodStartView),
            ComparisonViewModel.Period.SecondEnd to containerView.findViewById<ComparisonRowView>(R.id.secondPeriodEndView)
        ).forEach { (period, view) ->
            val date = presenter.viewModel.selectedPeriods[period]?.get()
            view.status = date?.let {
                ComparisonRowView.Status.Filled(DateFormatHelper.format(it, DateFormatHelper.Pattern.Long))
            } ?: ComparisonRowView.Status.Empty
        }
    }

    private fun onArePeriodsValidChanged(arePeriodsValid: Boolean) {
        // The flag alone decides whether the detail screen can be opened, because
        // openComparisonDetail is reached only through this button.
        containerView.findViewById<AppCompatButton>(R.id.seeComparisonButton).isEnabled = arePeriodsValid
    }

    private fun openComparisonDetail() {
        // Reads the four dates straight from the view model at tap time rather than from the rows'
        // displayed text.
        DigitalReportComparisonDetailActivity.open(
            activity,
            presenter.viewModel.firstStart,
            presenter.viewModel.firstEnd,
            presenter.viewModel.secondStart,
            presenter.viewModel.secondEnd
        )
    }

    private fun showDatePickerDialog(period: ComparisonViewModel.Period) {
        // Opens on the period's stored date, or on time.now when that period has no date yet.
        val currentDate = presenter.viewModel.selectedPeriods[period]?.get() ?: time.now
        // The picker uses zero-based months while Joda's monthOfYear runs from 1 to 12. The date
        // is therefore shifted by -1 going in and +1 coming back, so March goes in as 2 and a
        // returned 2 becomes month 3.
        val datePickerDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                presenter.onPeriodSelected(
                    period,
                    LocalDate(
                        year,
                        month + 1,
                        day
                    )
                )
            },
            currentDate.year, currentDate.monthOfYear - 1, currentDate.dayOfMonth
        )
        // Restricts selectable days to validDatePeriodRange, with both ends included, converted to
        // millisecond timestamps.
        datePickerDialog.datePicker.minDate =
            presenter.viewModel.validDatePeriodRange.start.timestampInMs
        datePickerDialog.datePicker.maxDate =
            presenter.viewModel.validDatePeriodRange.endInclusive.timestampInMs

        if (!datePickerDialog.isShowing) {
            datePickerDialog.show()
        }
    }
}
