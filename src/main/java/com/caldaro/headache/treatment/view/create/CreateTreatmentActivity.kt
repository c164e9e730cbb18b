/*
 * Hosts a step-by-step wizard for creating a treatment, opened with a MedicationType extra that
 * onCreate copies into the presenter's view model before binding the presenter to the lifecycle.
 * Navigation is driven by actions emitted on viewModel.fragmentStep: each action's step is mapped
 * to a new fragment and swapped into the content container, with slide animations whose direction
 * depends on whether the action moves forward or back. Emissions on uiState set the title, the
 * next button's visibility and whether back or close is shown. Step fragments report choices
 * through the listener methods, most of which are forwarded unchanged to the presenter.
 */
package com.caldaro.headache.treatment.view.create

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.databinding.ActivityCreateTreatmentsBinding
import com.caldaro.headache.treatment.di.TreatmentModule
import com.caldaro.headache.treatment.presenter.BackButtonType
import com.caldaro.headache.treatment.presenter.CreateTreatmentFragmentAction
import com.caldaro.headache.treatment.presenter.CreateTreatmentPresenter
import com.caldaro.headache.treatment.presenter.CreateTreatmentStep
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.presenter.TreatmentType
import com.caldaro.headache.treatment.view.create.doseformulation.CreateTreatmentDoseFormulationFragment
import com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentFrequencyFragment
import com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentInterventionDateFragment
import com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameFragment
import com.caldaro.headache.treatment.view.create.summary.CreateTreatmentSummaryFragment
import com.caldaro.headache.treatment.view.create.type.CreateTreatmentTypeFragment
import com.github.salomonbrys.kodein.instance
import com.shopify.livedataktx.nonNull
import org.joda.time.LocalDate

class CreateTreatmentActivity : DataBindingActivity<ActivityCreateTreatmentsBinding>(), CreateTreatmentListener {

    companion object {
        /**
         * Extra key written by open and read in onCreate; both must use the same key.
         */
        private const val CREATE_TREATMENT_TYPE = "CreateTreatmentType"

        /**
         * Entry point for this screen: onCreate throws if the launching intent has no extras, so
         * it must be started with the type extra.
         */
        fun open(context: Context, type: MedicationType) {

            context.startActivity(CreateTreatmentActivity::class) {
                putExtra(CREATE_TREATMENT_TYPE, type)
            }
        }
    }

    override val layoutId = R.layout.activity_create_treatments

    private val presenter: CreateTreatmentPresenter by injector.instance()

    override val activityModules = TreatmentModule()

    /**
     * The presenter is the layout's listener, so bound click handlers reach it directly; both
     * observers use this activity as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun configureBinding(binding: ActivityCreateTreatmentsBinding) {

        binding.listener = presenter
        binding.viewModel = presenter.viewModel

        presenter.viewModel.fragmentStep.nonNull().observe(this, Observer { action ->
            action?.let { nextFragment(it) } }
        )

        presenter.viewModel.uiState.nonNull().observe(this, Observer { uiState ->
            uiState?.let { configureUi(uiState) } }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No extras throws IllegalArgumentException; extras without this key fail the non-null
        // cast, so the screen cannot start without a type.
        intent.extras?.let { bundle ->
            presenter.viewModel.medicationType = bundle.get(CREATE_TREATMENT_TYPE) as MedicationType
        } ?: throw IllegalArgumentException("Bundle data missing")

        // Runs after medicationType is assigned, so whatever the presenter does when bound can
        // already read it.
        presenter.bindTo(lifecycle)
    }

    /**
     * super is not called, so the system never finishes the activity on back; the presenter
     * decides, and its reply arrives as a Back or Close action.
     */
    override fun onBackPressed() {
        presenter.onBackKeyPressed()
    }

    private fun nextFragment(fragmentAction: CreateTreatmentFragmentAction) {
        // Load shows a step without animation, Next and Back animate forward or backward, and
        // Close ends the wizard.
        when (fragmentAction) {
            is CreateTreatmentFragmentAction.Load -> handleLoad(fragmentAction.step)
            is CreateTreatmentFragmentAction.Next -> handleNext(fragmentAction.step)
            is CreateTreatmentFragmentAction.Back -> handlePrevious(fragmentAction.step)
            CreateTreatmentFragmentAction.Close -> finish()
        }
    }

    private fun handleLoad(step: CreateTreatmentStep) {
        // INITIAL and END have no fragment; reaching either closes the activity, e.g. a Back
        // action whose step is INITIAL finishes instead of showing a screen.
        when (step) {
            CreateTreatmentStep.INITIAL -> finish()
            CreateTreatmentStep.END -> finish()
            else -> loadFragment(fragmentFromStep(step))
        }
    }

    private fun handleNext(step: CreateTreatmentStep) {
        when (step) {
            CreateTreatmentStep.INITIAL -> finish()
            CreateTreatmentStep.END -> finish()
            else -> nextFragment(fragmentFromStep(step))
        }
    }

    private fun handlePrevious(step: CreateTreatmentStep) {
        when (step) {
            CreateTreatmentStep.INITIAL -> finish()
            CreateTreatmentStep.END -> finish()
            else -> previousFragment(fragmentFromStep(step))
        }
    }

    /**
     * Builds a fresh fragment on every call, so a step's previous fragment instance is never
     * reused; an unmapped step throws IllegalStateException.
     */
    private fun fragmentFromStep(step: CreateTreatmentStep) : Fragment {
        val fragment = when (step) {
            CreateTreatmentStep.TYPE -> CreateTreatmentTypeFragment()
            CreateTreatmentStep.NAME -> CreateTreatmentNameFragment()
            CreateTreatmentStep.FORMULATION -> CreateTreatmentDoseFormulationFragment()
            CreateTreatmentStep.FREQUENCY -> CreateTreatmentFrequencyFragment()
            CreateTreatmentStep.DATE -> CreateTreatmentInterventionDateFragment()
            CreateTreatmentStep.SUMMARY -> CreateTreatmentSummaryFragment()
            else -> {
                throw IllegalStateException("Step $step to be implemented")
            }
        }

        // Every step that implements the contract receives the same createTreatmentResult object,
        // so the steps all work on one shared treatment.
        if (fragment is CreateTreatmentFragmentContract) {
            fragment.configure(presenter.viewModel.createTreatmentResult)
        }

        return fragment
    }

    /**
     * Plain replace with no back stack entry, so back navigation depends entirely on the
     * presenter.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, fragment)
                .commit()
    }

    private fun configureUi(uiState: CreateTreatmentViewModel.UiState) {

        // The title is resolved against this activity's context.
        findViewById<TextView>(R.id.titleText).text = uiState.titleText.toString(this)

        findViewById<TextView>(R.id.nextButton).apply {
            visibility = if (uiState.shouldShowNextStep) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        this.configureBackButton(uiState.backButtonType)
    }

    private fun configureBackButton(backButtonType: BackButtonType) {
        // Exactly one of the back and close buttons is visible at a time.
        when (backButtonType) {
            BackButtonType.BACK -> {
                findViewById<ImageButton>(R.id.closeButton).visibility = View.GONE
                findViewById<ImageButton>(R.id.backButton).visibility = View.VISIBLE
            }
            BackButtonType.CLOSE -> {
                findViewById<ImageButton>(R.id.backButton).visibility = View.GONE
                findViewById<ImageButton>(R.id.closeButton).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The incoming fragment plays slide_enter and the outgoing one slide_exit; the last two
     * animations apply only to popped transactions.
     */
    private fun nextFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_enter, R.anim.slide_exit, R.anim.slide_enter_from_left, R.anim.slide_exit_to_right)
                .replace(R.id.content, fragment)
                .commit()
    }

    /**
     * Mirrors nextFragment: the incoming fragment enters from the left while the outgoing one
     * exits to the right.
     */
    private fun previousFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_enter_from_left, R.anim.slide_exit_to_right, R.anim.slide_enter, R.anim.slide_exit)
                .replace(R.id.content, fragment)
                .commit()
    }

    /**
     * The step callbacks below hold no state of their own and pass each choice straight to the
     * presenter.
     */
    override fun onTypeSelected(type: TreatmentType) {
        presenter.onTypeSelected(type)
    }

    override fun onNameSelected(name: String) {
        presenter.onNameSelected(name)
    }

    override fun onSuggestedPackages(suggestedPackages: List<String>) {
        presenter.onSuggestedPackages(suggestedPackages)
    }

    override fun onPackageSelected(packageName: String) {
        presenter.onPackageSelected(packageName)
    }

    override fun onDoseFrequencySelected(hours: Int) {
        presenter.onDoseFrequencySelected(hours)
    }

    override fun onInterventionDateSelected(interventionDate: LocalDate) {
        presenter.onInterventionDateSelected(interventionDate)
    }

    /**
     * Handled here rather than by the presenter: it only toggles the shared loading overlay.
     */
    override fun onLoadingContent(isLoading: Boolean) {
        if (isLoading) {
           showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    /**
     * Success closes the wizard directly, without going through the presenter.
     */
    override fun onCreateTreatmentSuccess() {
        finish()
    }
}
