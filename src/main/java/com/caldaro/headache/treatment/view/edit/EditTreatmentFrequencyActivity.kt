/*
 * Edits a treatment's frequency on a screen started for a result. The caller's treatment is mapped
 * to EditTreatmentFrequency and passed as an extra, and onCreate copies it into the presenter's
 * view model before binding the presenter to the lifecycle. The view model's LiveData drive the
 * toolbar title, which of two create-treatment fragments fills the content area, and the final
 * action. Selections come back through the listener methods, and DONE returns the current edit
 * state.
 */
package com.caldaro.headache.treatment.view.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivityForResult
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.databinding.ActivityEditFrequencyTreatmentBinding
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.EditTreatmentFrequencyPresenter
import com.caldaro.headache.treatment.view.create.CreateTreatmentFragmentContract
import com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyFragment
import com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentInterventionDateFragment
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull

import org.joda.time.LocalDate

class EditTreatmentFrequencyActivity : DataBindingActivity<ActivityEditFrequencyTreatmentBinding>(),
    EditTreatmentFrequencyListener {

    companion object {

        /**
         * Extra key for the initial EditTreatmentFrequency; open writes it and onCreate reads it.
         */
        private const val TREATMENT_FREQUENCY_KEY = "Treatment Frequency"

        /**
         * Public so the caller can read the edited EditTreatmentFrequency from the result Intent
         * built in onDone.
         */
        const val TREATMENT_FREQUENCY_RESULT = "Treatment Frequency Result"

        fun open(activity: Activity, requestCode: Int, treatment: Treatment) {
            activity.startActivityForResult(
                EditTreatmentFrequencyActivity::class, requestCode
            ) {
                // Mapping throws IllegalArgumentException for types other than Preventative or
                // SingleIntervention, before the activity is started.
                putExtra(TREATMENT_FREQUENCY_KEY, EditTreatmentFrequencyMapper.toEditTreatmentFrequency(treatment))
            }
        }
    }

    private val presenter: EditTreatmentFrequencyPresenter by instance()

    override val layoutId = R.layout.activity_edit_frequency_treatment

    override val activityModules: Kodein.Module = TreatmentModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started without extras the activity fails immediately; a missing key instead fails at
        // the cast below.
        val extras = intent.extras ?: throw IllegalArgumentException("Bundle data missing")
        presenter.viewModel.editTreatmentFrequency = extras.get(TREATMENT_FREQUENCY_KEY) as EditTreatmentFrequency
        presenter.bindTo(lifecycle)
    }

    override fun configureBinding(binding: ActivityEditFrequencyTreatmentBinding) {
        binding.listener = presenter
        binding.viewModel = presenter.viewModel
        // The nonNull wrappers plus let skip null emissions, so each handler only receives real
        // values.
        presenter.viewModel.contentTitle.nonNull().observe(this) {
            it?.let {
                onContentTitle(it)
            }
        }
        presenter.viewModel.contentFragment.nonNull().observe(this) {
            it?.let {
                onContentFragment(it)
            }
        }
        presenter.viewModel.action.nonNull().observe(this) {
            it?.let {
                onActionSelected(it)
            }
        }
    }

    /**
     * Listener callbacks only forward the selection to the presenter.
     */
    override fun onDoseFrequencySelected(hours: Int) {
        presenter.onDoseFrequencySelected(hours)
    }

    override fun onInterventionDateSelected(interventionDate: LocalDate) {
        presenter.onInterventionDateSelected(interventionDate)
    }

    private fun onContentTitle(title: TextResource) {
        findViewById<TextView>(R.id.toolbarTitle).text = title.toString(this)
    }

    private fun onContentFragment(contentFragment: TreatmentFrequencyContent) {
        // NONE, or any other value, throws, so the view model must emit a concrete content kind.
        val fragment: Fragment = when (contentFragment) {
            TreatmentFrequencyContent.DOSE_FREQUENCY -> CreateTreatmentFrequencyFragment()
            TreatmentFrequencyContent.SINGLE_INTERVENTION -> CreateTreatmentInterventionDateFragment()
            else -> throw IllegalStateException("Frequency Content not set")
        }
        // Only fragments implementing the contract are configured, with the current hours and
        // intervention date converted to a CreateTreatment.
        if (fragment is CreateTreatmentFragmentContract) {
            fragment.configure(EditTreatmentFrequencyMapper.toCreateTreatment(presenter.viewModel.editTreatmentFrequency))
        }
        loadFragment(fragment)
    }

    /**
     * replace swaps out any earlier fragment in R.id.content, so switching content never stacks
     * fragments; nothing is added to the back stack.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    private fun onActionSelected(action: EditTreatmentFrequencyViewModel.Action) {
        when (action) {
            EditTreatmentFrequencyViewModel.Action.DONE -> onDone()
            EditTreatmentFrequencyViewModel.Action.CANCEL -> finish()
        }
    }

    /**
     * The result carries the view model's edit state as it stands at DONE, including updates
     * forwarded by the listener methods.
     */
    private fun onDone() {
        Intent()
            .apply {
                putExtra(TREATMENT_FREQUENCY_RESULT, presenter.viewModel.editTreatmentFrequency)
            }.also {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
    }
}
