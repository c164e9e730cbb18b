/*
 * Lets the user pick an intervention date in a DatePickerDialog and hands the chosen date to the
 * hosting activity. configureBinding subscribes to three streams on the presenter's view model.
 * Selected dates go to the listener, content updates the input field's text and style, and a
 * ShowDatePicker action opens the dialog. The picked date is turned into a LocalDate and passed
 * back through presenter.onDateSelected. configure must run before onCreate, because onCreate
 * hands the current CreateTreatment to the presenter only once.
 */
package com.caldaro.headache.treatment.view.create.frequency

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.caldaro.headache.R
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.time.timestampInMs
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.FragmentCreateTreatmentInterventionDateBinding
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentInterventionDatePresenter
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.caldaro.headache.treatment.view.create.CreateTreatmentInterventionDateListener
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

import org.joda.time.LocalDate

class CreateTreatmentInterventionDateFragment : DataBindingFragment<FragmentCreateTreatmentInterventionDateBinding>(), CreateTreatmentFragmentContract {

    companion object {
        /**
         * Joda months run 1 to 12 and DatePicker months run 0 to 11, so March (3) is shown to the
         * dialog as 2.
         */
        private const val MONTH_NON_ZERO_BASED: Int = 1
    }

    /**
     * Set only while the fragment is attached to a host that implements the listener, and null
     * otherwise, so every call through it uses ?.
     */
    private var createTreatmentListener: CreateTreatmentInterventionDateListener? = null
    override val layoutId: Int = R.layout.fragment_create_treatment_intervention_date

    private val presenter: CreateTreatmentInterventionDatePresenter by instance()
    private val illegalStateStrategy: IllegalStateStrategy by instance()
    /**
     * Stays an empty CreateTreatment unless configure replaces it before onCreate.
     */
    private var currentCreateTreatment = CreateTreatment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so the listener is already set if the host implements it.
        // Without a listener this throws only when throwError is true, and otherwise the fragment
        // carries on with a null listener.
        validateParentActivityImplementsCreateTreatmentListener()

        presenter.bindTo(lifecycle)
        // Passes the current reference once, so a later configure call changes only the fragment's
        // field and not the presenter's.
        presenter.currentCreateTreatment = currentCreateTreatment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is CreateTreatmentInterventionDateListener) {
            createTreatmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        createTreatmentListener = null
    }

    override fun configure(treatment: CreateTreatment) {
        currentCreateTreatment = treatment
    }

    override fun configureBinding(binding: FragmentCreateTreatmentInterventionDateBinding) {
        binding.presenter = presenter
        // The fragment is the lifecycle owner, so these observers stop receiving updates once the
        // fragment's lifecycle ends.
        presenter.viewModel.selectedInterventionDate
                .observe(this) { it?.let {
                    onInterventionDateSelected(it) }
                }
        presenter.viewModel.content
                .nonNull()
                .observe(this) { it?.let { onContentChanged(it) } }
        presenter.viewModel.action
                .nonNull()
                .observe(this) { it?.let { onActionSelected(it) } }
    }

    private fun onInterventionDateSelected(interventionDate: LocalDate) {
        createTreatmentListener?.onInterventionDateSelected(interventionDate)
    }

    /**
     * Returns null without touching any views when there is no context, and view!! throws if the
     * view has not been created yet.
     */
    private fun onContentChanged(content: CreateTreatmentInterventionDateViewModel.Content) = context?.let {
        when (content) {
            is CreateTreatmentInterventionDateViewModel.Content.Hint -> {
                // A Hint shows resource text in the deactivated style, while a Result shows the
                // given text in the activated style.
                view!!.findViewById<TextView>(R.id.createTreatmentInterventionInputField).text =
                        content.textResource.toString(it)
                view!!.findViewById<TextView>(R.id.createTreatmentInterventionInputField).applyStyle(R.style.TextFieldDeactivated, it)
            }
            is CreateTreatmentInterventionDateViewModel.Content.Result -> {
                view!!.findViewById<TextView>(R.id.createTreatmentInterventionInputField).text = content.text
                view!!.findViewById<TextView>(R.id.createTreatmentInterventionInputField).applyStyle(R.style.TextFieldActivated, it)
            }
        }
    }

    private fun onActionSelected(action: CreateTreatmentInterventionDateViewModel.Action) {
        when (action) {
            is CreateTreatmentInterventionDateViewModel.Action.ShowDatePicker -> {
                openDatePicker(action.minDate, action.maxDate, action.pickerDate)
            }
        }
    }

    private fun openDatePicker(minDate: LocalDate?, maxDate: LocalDate, pickerDate: LocalDate) {

        // No dialog is shown while the fragment has no activity.
        val activity = activity ?: return
        val dialog = DatePickerDialog(
                activity,
                R.style.DatePickerTheme,
                DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    onDateFromChanged(
                            year,
                            month,
                            day
                    )
                },
                pickerDate.year,
                pickerDate.monthOfYear - MONTH_NON_ZERO_BASED,
                pickerDate.dayOfMonth
        )

        // The lower bound is optional and is left unset when minDate is null, while the upper
        // bound is always applied.
        if (minDate != null) dialog.datePicker.minDate = minDate.timestampInMs
        dialog.datePicker.maxDate = maxDate.timestampInMs

        val inflater = activity.layoutInflater
        // Inflated without a parent so it can be used as the dialog's custom title.
        val titleView = inflater.inflate(R.layout.view_date_picker_header, null, false)
        titleView.findViewById<TextView>(R.id.datePickerHeader).text = getString(R.string.create_treatment_intervention_date_title)
        dialog.setCustomTitle(titleView)

        dialog.show()
    }

    private fun onDateFromChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Turns the dialog's 0-based month back into a Joda month, so 11 becomes 12.
        presenter.onDateSelected(LocalDate(year, monthOfYear + 1, dayOfMonth))
    }

    private fun validateParentActivityImplementsCreateTreatmentListener() {
        if (createTreatmentListener == null && illegalStateStrategy.throwError)
            throw IllegalStateException("${context} must implement CreateTreatmentListener")
    }
}
