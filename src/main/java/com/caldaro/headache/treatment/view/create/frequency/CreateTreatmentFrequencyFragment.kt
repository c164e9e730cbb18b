/*
 * Collects the dose frequency step of treatment creation: the user types a number and picks a unit
 * (hours, days, weeks or months) from a radio-button dialog. The presenter owns the bound view
 * model, and this fragment observes it, sending each selected frequency to the host listener and
 * showing the chosen unit's label. Unit picks go the other way: a dialog position becomes a string
 * resource id that is handed to the presenter. The filter button's background shows whether the
 * unit picker or the number field is active, and every focus path goes through
 * filterButtonFocused.
 */
package com.caldaro.headache.treatment.view.create.frequency

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.caldaro.headache.R
import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.android.CursorPosition
import com.caldaro.headache.common.android.onKeyboardActionDone
import com.caldaro.headache.common.android.setCursorPosition
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.view.activity.DataBindingFragment
import com.caldaro.headache.common.view.activity.hideKeyboard
import com.caldaro.headache.common.view.activity.showKeyboard
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.dialog.RadioButtonPickerDialog
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.FragmentCreateTreatmentDoseFrequencyBinding
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.CreateTreatmentFrequencyPresenter
import com.caldaro.headache.treatment.view.create.CreateTreatmentDoseFrequencyListener
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.github.salomonbrys.kodein.instance
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.onFocusChange
import com.shopify.livedataktx.nonNull

class CreateTreatmentFrequencyFragment : DataBindingFragment<FragmentCreateTreatmentDoseFrequencyBinding>(),
    CreateTreatmentFragmentContract {

    override val layoutId: Int = R.layout.fragment_create_treatment_dose_frequency
    /**
     * Set only in onAttach, and only when the host context implements the interface. It is cleared
     * in onDetach, so calls made through ?. do nothing while detached.
     */
    private var createTreatmentDoseFrequencyListener: CreateTreatmentDoseFrequencyListener? = null
    /**
     * Dialog positions index into this array, so option order is the array's order.
     */
    private lateinit var frequencyOptions: Array<String>

    private val presenter: CreateTreatmentFrequencyPresenter by instance()
    private val illegalStateStrategy: IllegalStateStrategy by instance()
    /**
     * Built once, on first use, and then reused; each opening path sets its options again before
     * show().
     */
    private val frequencyDialog: RadioButtonPickerDialog by lazy {
        createFrequencySelectionDialog()
    }

    /**
     * configure only replaces this field, so a treatment reaches the presenter only if configure
     * runs before onCreate copies it across.
     */
    private var currentCreateTreatment: CreateTreatment = CreateTreatment()

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android calls onAttach before onCreate, so the listener is already resolved when this
        // check runs.
        validateParentActivityImplementsCreateTreatmentListener()

        frequencyOptions = resources.getStringArray(R.array.create_treatment_frequency_options)

        presenter.bindTo(lifecycle)
        presenter.currentCreateTreatment = currentCreateTreatment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()

        showKeyboard()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CreateTreatmentDoseFrequencyListener) {
            createTreatmentDoseFrequencyListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        createTreatmentDoseFrequencyListener = null
    }

    override fun onResume() {
        super.onResume()

        // Each resume starts with the unit button styled as inactive.
        filterButtonFocused(focused = false)
    }

    // endregion


    // region Data Binding
    override fun configure(treatment: CreateTreatment) {
        currentCreateTreatment = treatment
    }

    override fun configureBinding(binding: FragmentCreateTreatmentDoseFrequencyBinding) {
        binding.viewModel = presenter.viewModel
        // Null emissions are ignored, and each non-null value goes to the host listener as hours.
        presenter.viewModel.selectedFrequency.observe(
            this, Observer { frequency ->
                frequency?.let { onFrequencySelected(it) }
            }
        )
        presenter.viewModel.content.nonNull().observe(
            this, Observer { config ->
                config?.let { onContentChanged(it) }
            }
        )
        // Each change to the bound number moves the caret back to the end of the field.
        presenter.viewModel.frequencyValue.addListener { moveCursorToEnd() }
    }
    // endregion


    // region Set Up Views
    private fun setUpViews() {
        // A tap on the empty layout counts as leaving the number field.
        requireView().findViewById<ConstraintLayout>(R.id.rootView).onClick {
            onTouchOutside()
        }

        requireView().findViewById<LinearLayout>(R.id.createTreatmentFrequencyFilterBtn).onClick {
            onFilterButtonSelected()
        }

        requireView().findViewById<AppCompatEditText>(R.id.createTreatmentFrequencyEditText).onClick {
            onFrequencyEditTextClicked()
        }
        requireView().findViewById<AppCompatEditText>(R.id.createTreatmentFrequencyEditText).onKeyboardActionDone {
            onKeyboardDone()
        }
        // Only gaining focus reacts; losing it is handled by the paths that call
        // filterButtonFocused(true).
        requireView().findViewById<AppCompatEditText>(R.id.createTreatmentFrequencyEditText).onFocusChange { _, hasFocus ->
            if (hasFocus) {
                onFrequencyEditTextFocused()
            }
        }

        moveCursorToEnd()
    }

    private fun moveCursorToEnd() {
        requireView().findViewById<AppCompatEditText>(R.id.createTreatmentFrequencyEditText)?.setCursorPosition(CursorPosition.END)
    }
    // endregion


    // region Listeners
    private fun onKeyboardDone() {
        hideKeyboard()
        filterButtonFocused(focused = true)
        showFrequencyDialogIfIncomplete()
    }

    private fun onFrequencyEditTextFocused() {
        filterButtonFocused(focused = false)
        // Handler() binds to the current thread's looper (here the main one), so the cursor move
        // runs again FOCUS_VIEW_DELAY ms after focus arrives, following the immediate move from
        // the click path.
        Handler().postDelayed({ moveCursorToEnd() }, FOCUS_VIEW_DELAY)
    }

    private fun onFrequencyEditTextClicked() {
        filterButtonFocused(focused = false)
        moveCursorToEnd()
    }

    /**
     * Opens the picker only while no unit label is shown, so confirming the number leads straight
     * to choosing a unit. Unlike onFilterButtonSelected, it presets no selection.
     */
    private fun showFrequencyDialogIfIncomplete() {
        val currentValue = requireView().findViewById<TextView>(R.id.createTreatmentFrequencyTextView).text.toString()

        if (currentValue.isEmpty()) {
            frequencyDialog.options = frequencyOptions.toList().map {
                TextResource.RawString(it)
            }
            frequencyDialog.show()
        }
    }

    private fun onTouchOutside() {
        hideKeyboard()
        filterButtonFocused(focused = true)
    }

    private fun onFilterButtonSelected() {
        filterButtonFocused(focused = true)

        frequencyDialog.options = frequencyOptions.toList().map {
            TextResource.RawString(it)
        }

        // The shown label is passed as the preselected option so the dialog can open on the
        // current unit. An empty label leaves the selection as it was.
        val currentValue = requireView().findViewById<TextView>(R.id.createTreatmentFrequencyTextView).text.toString()
        if (currentValue.isNotEmpty()) {
            frequencyDialog.selectedOption = TextResource.RawString(currentValue)
        }

        frequencyDialog.show()
    }
    // endregion


    // region Private Functions
    private fun createFrequencySelectionDialog(): RadioButtonPickerDialog {
        // The dialog title is the content header followed by "...".
        val title = getString(R.string.create_treatment_dose_frequency_content_header) + "..."

        // Passing onFrequencyItemSelected as the listener sends the confirmed position back to
        // this fragment.
        val frequencySelectionDialog = RadioButtonPickerDialog(
            context = context!!,
            title = title,
            okButtonText = getString(R.string.set),
            listener = ::onFrequencyItemSelected
        )

        frequencySelectionDialog.style = RadioButtonPickerDialog.Style.FactorInfo

        return frequencySelectionDialog
    }

    /**
     * A null position means nothing was chosen. Otherwise the label at that position is turned
     * back into its resource id. For example, if the option at position 1 equals
     * getString(R.string.create_treatment_frequency_days), the presenter receives that id. A label
     * matching none of the four strings is dropped.
     */
    private fun onFrequencyItemSelected(position: Int?) {
        position?.let {
            val doseFrequencyStringValue = frequencyOptions[position]
            val doseFrequencyStringRes: Int? = doseFrequencyStringValue.toStringResource()

            doseFrequencyStringRes?.let {
                presenter.onFrequencySelected(it)
            }
        }
    }

    // ==== Frequency Functions ====
    private fun onFrequencySelected(hours: Int) {
        createTreatmentDoseFrequencyListener?.onDoseFrequencySelected(hours)
    }

    private fun onContentChanged(doseFrequency: DoseFrequency) {
        // With no context (detached), nothing is rendered. Otherwise the mapper turns the
        // frequency type into a text resource, which is resolved against the context for the
        // label.
        context?.let { context ->
            val doseFrequencyTextResource: TextResource = DoseFrequencyMapper.toDoseFrequencyTextResource(doseFrequency.type)
            requireView().findViewById<TextView>(R.id.createTreatmentFrequencyTextView).text = doseFrequencyTextResource.toString(context)
        }
    }

    // ==== Styles ====
    private fun filterButtonFocused(focused: Boolean) {
        // The true branch also clears focus from the number field. The false branch only restyles
        // the button and leaves focus where it is.
        if (focused) {
            requireView().findViewById<AppCompatEditText>(R.id.createTreatmentFrequencyEditText).clearFocus()
            requireView().findViewById<LinearLayout>(R.id.createTreatmentFrequencyFilterBtn)
                .setBackgroundResource(R.drawable.background_input_rounded)
        } else {
            requireView().findViewById<LinearLayout>(R.id.createTreatmentFrequencyFilterBtn)
                .setBackgroundResource(R.drawable.background_input_rounded_disabled)
        }
    }

    /**
     * Matching compares against the localized strings, so each array entry must equal one of these
     * texts exactly to map to an id.
     */
    private fun String.toStringResource(): Int? {
        return when (this) {
            getString(R.string.create_treatment_frequency_hours) -> R.string.create_treatment_frequency_hours
            getString(R.string.create_treatment_frequency_days) -> R.string.create_treatment_frequency_days
            getString(R.string.create_treatment_frequency_weeks) -> R.string.create_treatment_frequency_weeks
            getString(R.string.create_treatment_frequency_months) -> R.string.create_treatment_frequency_months
            else -> null
        }
    }
    // endregion


    // region Validation
    private fun validateParentActivityImplementsCreateTreatmentListener() {
        // Throws only if no listener was attached and the strategy asks for errors. Otherwise the
        // fragment runs without forwarding selections.
        if (createTreatmentDoseFrequencyListener == null && illegalStateStrategy.throwError) {
            throw IllegalStateException("$context must implement CreateTreatmentListener")
        }
    }
    // endregion

    companion object {
        /**
         * Delay in milliseconds before the cursor is moved again after the field gains focus.
         */
        private const val FOCUS_VIEW_DELAY: Long = 200
    }
}
