/*
 * Runs a multi-step wizard for creating a treatment. Each navigation event (create, next, back or
 * close) asks the state machine for the next step, rebuilds the screen state for it, stores the
 * step and tells the fragment host how to move. Selection callbacks gather answers into the view
 * model's CreateTreatment result, which is read back to pick the name-step title and the action
 * that leaves the type step. The state machine calls back into this presenter through
 * hasTreatmentPackages and medicationType. A type must be selected before leaving the type step.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.view.create.CreateTreatmentViewModel
import kotlin.coroutines.CoroutineContext
import org.joda.time.LocalDate

class CreateTreatmentPresenter(
    override val asyncContext: CoroutineContext
) : AsyncExecutor,
    LifecycleObserver,
    TextResourceCreator,
    CreateTreatmentFlowStrategy,
    ActionListener {

    /**
     * True once a non-empty list has arrived through onSuggestedPackages, and false before any
     * list has arrived.
     */
    override val hasTreatmentPackages: Boolean
        get() = !viewModel.suggestedPackages.isEmpty()

    override val medicationType: MedicationType
        get() = viewModel.medicationType

    /**
     * The machine gets this presenter as its flow strategy, so transitions can read
     * hasTreatmentPackages and medicationType when they run.
     */
    private val stateMachine = CreateTreatmentFlowStateMachine(
        createTreatmentFlowStrategy = this,
        illegalStateStrategy = CreateTreatmentIllegalStateStrategy()
    )

    val viewModel = CreateTreatmentViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The machine is reset before Start is sent, so every ON_CREATE applies Start to a fresh
        // flow.
        stateMachine.reset()
        val nextStep = stateMachine.nextStep(CreateTreatmentAction.Start)
        // configureUi runs before currentStep is published, so observers of the step find the
        // matching title and back button already set.
        configureUi(nextStep)
        viewModel.currentStep set nextStep
        viewModel.fragmentStep set CreateTreatmentFragmentAction.Load(nextStep)
    }

    override fun onCloseSelected() {
        val nextStep = stateMachine.nextStep(CreateTreatmentAction.Cancel)
        configureUi(nextStep)
        viewModel.currentStep set nextStep
        viewModel.fragmentStep set CreateTreatmentFragmentAction.Close
    }

    override fun onNextSelected() {
        // The action depends on the step stored before this move: leaving TYPE sends the selected
        // type, and every other step sends GoNext.
        val nextStep = stateMachine.nextStep(nextActionFromStep())
        configureUi(nextStep)
        viewModel.currentStep set nextStep
        viewModel.fragmentStep set CreateTreatmentFragmentAction.Next(nextStep)
        // The next button is turned off after each forward move, while onBackSelected turns it on
        // again.
        viewModel.isNextButtonActive().set(false)
    }

    override fun onBackSelected() {
        val nextStep = stateMachine.nextStep(CreateTreatmentAction.GoBack)
        configureUi(nextStep)
        viewModel.currentStep set nextStep
        viewModel.fragmentStep set CreateTreatmentFragmentAction.Back(nextStep)
        viewModel.isNextButtonActive().set(true)
    }

    fun onBackKeyPressed() {
        // Maps the hardware back key to whatever the on-screen back button currently shows. If no
        // uiState has been set yet, the key press does nothing.
        when (viewModel.uiState.value?.backButtonType) {
            BackButtonType.CLOSE -> onCloseSelected()
            BackButtonType.BACK -> onBackSelected()
            else -> nothing()
        }
    }

    /**
     * Sets the back-button kind, title and next-step visibility for each step. INITIAL and END
     * leave the previous uiState in place.
     */
    private fun configureUi(step: CreateTreatmentStep) {
        when (step) {
            CreateTreatmentStep.TYPE -> {
                viewModel.uiState set CreateTreatmentViewModel.UiState(
                    backButtonType = BackButtonType.CLOSE,
                    titleText = R.string.create_treatment_type_title.toResource,
                    shouldShowNextStep = true
                )
            }
            CreateTreatmentStep.NAME -> {
                viewModel.uiState set CreateTreatmentViewModel.UiState(
                    backButtonType = if (medicationType == MedicationType.Other) {
                        BackButtonType.CLOSE
                    } else {
                        BackButtonType.BACK
                    },
                    titleText = getTitleForNameStep(),
                    shouldShowNextStep = true
                )
            }
            CreateTreatmentStep.FORMULATION -> {
                viewModel.uiState set CreateTreatmentViewModel.UiState(
                    backButtonType = BackButtonType.BACK,
                    titleText = R.string.create_treatment_dose_formulation_title.toResource,
                    shouldShowNextStep = true
                )
            }
            CreateTreatmentStep.FREQUENCY -> {
                viewModel.uiState set CreateTreatmentViewModel.UiState(
                    backButtonType = BackButtonType.BACK,
                    titleText = R.string.create_treatment_dose_frequency_title.toResource,
                    shouldShowNextStep = true
                )
            }
            CreateTreatmentStep.DATE -> {
                viewModel.uiState set CreateTreatmentViewModel.UiState(
                    backButtonType = BackButtonType.BACK,
                    titleText = R.string.create_treatment_intervention_date_title.toResource,
                    shouldShowNextStep = true
                )
            }
            // SUMMARY is the only step with shouldShowNextStep set to false.
            CreateTreatmentStep.SUMMARY -> {
                viewModel.uiState set CreateTreatmentViewModel.UiState(
                    backButtonType = BackButtonType.BACK,
                    titleText = R.string.create_treatment_summary_title.toResource,
                    shouldShowNextStep = false
                )
            }
            CreateTreatmentStep.INITIAL, CreateTreatmentStep.END -> nothing()
        }
    }

    private fun getTitleForNameStep(): TextResource {
        // Throws if this is reached before onTypeSelected has stored a type.
        val type = viewModel.createTreatmentResult.type
            ?: throw IllegalStateException("Type can't be null")
        return when (type) {
            TreatmentType.ACUTE -> R.string.create_treatment_name_acute_title.toResource
            TreatmentType.PREVENTATIVE -> R.string.create_treatment_name_preventative_title.toResource
            TreatmentType.NON_PHARMACOLOGIC -> R.string.create_treatment_name_non_pharma_title.toResource
            TreatmentType.SINGLE_INTERVENTION -> R.string.create_treatment_name_single_intervention_title.toResource
            TreatmentType.OTHER -> R.string.create_treatment_name_other_title.toResource
        }
    }

    private fun nextActionFromStep(): CreateTreatmentAction {
        return when (viewModel.currentStep.value) {
            // Leaving TYPE carries the chosen type so the machine can branch on it. It throws
            // IllegalStateException if no type was chosen.
            CreateTreatmentStep.TYPE -> CreateTreatmentAction.SelectType(validateTreatmentType())
            else -> CreateTreatmentAction.GoNext
        }
    }

    private fun validateTreatmentType(): TreatmentType = viewModel.createTreatmentResult.type
            ?: throw IllegalStateException("Type can't be null")

    fun onTypeSelected(type: TreatmentType) {
        // Picking the same type again keeps earlier answers. A different type replaces the whole
        // result with one built from the type alone, so answers given for the old type are not
        // carried over.
        if (type != viewModel.createTreatmentResult.type) {
            viewModel.createTreatmentResult = CreateTreatment(type = type)
        }
    }

    fun onNameSelected(name: String) {
        // Each setter copies the result with one field changed and reassigns it, leaving the other
        // answers as they were.
        viewModel.createTreatmentResult = viewModel.createTreatmentResult.copy(name = name)
    }

    fun onSuggestedPackages(suggestedPackages: List<String>) {
        // Feeds hasTreatmentPackages, so an empty list makes it false.
        viewModel.suggestedPackages = suggestedPackages
    }

    fun onPackageSelected(packageName: String) {
        viewModel.createTreatmentResult = viewModel.createTreatmentResult.copy(packageName = packageName)
    }

    fun onDoseFrequencySelected(hours: Int) {
        // hours is stored exactly as given, with no range check here.
        viewModel.createTreatmentResult = viewModel.createTreatmentResult.copy(hours = hours)
    }

    fun onInterventionDateSelected(interventionDate: LocalDate) {
        viewModel.createTreatmentResult = viewModel.createTreatmentResult.copy(interventionDate = interventionDate)
    }

}
