/*
 * Drives a multi-step wizard for creating a treatment. Each nextStep call takes a user action,
 * looks at the stored current step, then stores and returns the step to show next. Branches depend
 * on two strategy values, the medication type and whether treatment packages exist, and on the
 * treatment type picked at the Type step, which stays in effect for later transitions. Every
 * invalid action goes through one helper that either throws IllegalStateException or logs through
 * NonFatalErrorTracker and keeps the current step, depending on IllegalStateStrategy.
 */
package com.caldaro.headache.treatment.presenter

import com.caldaro.headache.common.IllegalStateStrategy
import com.caldaro.headache.common.NonFatalErrorTracker
import com.caldaro.headache.treatment.presenter.CreateTreatmentAction.Cancel
import com.caldaro.headache.treatment.presenter.CreateTreatmentAction.GoBack
import com.caldaro.headache.treatment.presenter.CreateTreatmentAction.GoNext
import com.caldaro.headache.treatment.presenter.CreateTreatmentAction.SelectType
import com.caldaro.headache.treatment.presenter.CreateTreatmentAction.Start

class CreateTreatmentFlowStateMachine constructor(
    private val createTreatmentFlowStrategy: CreateTreatmentFlowStrategy,
    private val illegalStateStrategy: IllegalStateStrategy
) {

    companion object {

        private val firstStep = CreateTreatmentStep.INITIAL

    }

    /**
     * Only record of where the wizard is; nextStep writes every branch result here, and reset sets
     * it back to INITIAL.
     */
    private var currentStep: CreateTreatmentStep = firstStep

    /**
     * Starts as ACUTE, so an Other-medication flow, which never visits Type, follows ACUTE routing
     * unless an earlier SelectType changed it; neither reset nor Cancel clears it.
     */
    private var currentType: TreatmentType = TreatmentType.ACUTE

    /**
     * Example with Treatment medication and packages present: Start gives TYPE,
     * SelectType(PREVENTATIVE) gives NAME, GoNext gives FORMULATION, then FREQUENCY, then SUMMARY,
     * then END.
     */
    fun nextStep(action: CreateTreatmentAction): CreateTreatmentStep {
        when (currentStep) {
            CreateTreatmentStep.INITIAL -> currentStep = fromInitialStep(action)
            CreateTreatmentStep.TYPE -> currentStep = fromTypeStep(action)
            CreateTreatmentStep.NAME -> currentStep = fromNameStep(action)
            CreateTreatmentStep.FORMULATION -> currentStep = fromFormulationStep(action)
            CreateTreatmentStep.FREQUENCY -> currentStep = fromFrequencyStep(action)
            CreateTreatmentStep.DATE -> currentStep = fromDateStep(action)
            CreateTreatmentStep.SUMMARY -> currentStep = fromSummaryStep(action)
            // END has no outgoing transitions; in non-throwing mode the step stays END.
            CreateTreatmentStep.END -> returnCurrentStepOrThrowError("Invalid action $action from End")
        }
        return currentStep
    }

    fun reset() {
        currentStep = firstStep
    }

    private fun fromInitialStep(action: CreateTreatmentAction): CreateTreatmentStep {
        // Start is the only action accepted from INITIAL; any other action is rejected.
        return if (action == Start) {
            nextStepFromInitial()
        } else {
            returnCurrentStepOrThrowError("Invalid action $action from Type")
        }
    }

    private fun fromTypeStep(action: CreateTreatmentAction): CreateTreatmentStep {
        return when (action) {
            is SelectType -> {
                // The captured type later decides the routes in nextStepFromName,
                // nextStepFromFormulation and previousStepFromSummary.
                currentType = action.type
                CreateTreatmentStep.NAME
            }
            Cancel -> {
                CreateTreatmentStep.INITIAL
            }
            else -> {
                returnCurrentStepOrThrowError("Invalid action $action from Type")
            }
        }
    }

    private fun fromNameStep(action: CreateTreatmentAction): CreateTreatmentStep {
        return when {
            action == GoNext -> {
                nextStepFromName()
            }
            action == GoBack -> {
                CreateTreatmentStep.TYPE
            }
            // Cancel from Name is accepted only when the Type step was skipped, meaning Other
            // medication; Treatment flows must go back to Type first.
            action == Cancel -> {
                when (createTreatmentFlowStrategy.medicationType) {
                    MedicationType.Treatment -> returnCurrentStepOrThrowError("Invalid action $action from Name")
                    MedicationType.Other -> CreateTreatmentStep.INITIAL
                }
            }
            else -> {
                returnCurrentStepOrThrowError("Invalid action $action from Name")
            }
        }
    }

    private fun fromFormulationStep(action: CreateTreatmentAction): CreateTreatmentStep {
        return if (action == GoNext) {
            nextStepFromFormulation()
        } else if (action == GoBack) {
            CreateTreatmentStep.NAME
        } else {
            returnCurrentStepOrThrowError("Invalid action $action from Formulation")
        }
    }

    private fun fromFrequencyStep(action: CreateTreatmentAction): CreateTreatmentStep {
        return when {
            action == GoNext -> {
                CreateTreatmentStep.SUMMARY
            }
            action == GoBack -> {
                // Going back mirrors the forward path, because Formulation is shown only when
                // packages exist.
                if (createTreatmentFlowStrategy.hasTreatmentPackages) {
                    CreateTreatmentStep.FORMULATION
                } else {
                    CreateTreatmentStep.NAME
                }
            }
            else -> {
                returnCurrentStepOrThrowError("Invalid action $action from Frequency")
            }
        }
    }

    private fun fromDateStep(action: CreateTreatmentAction): CreateTreatmentStep {
        return if (action == GoNext) {
            CreateTreatmentStep.SUMMARY
        } else if (action == GoBack) {
            // Date is reached only from Name with SINGLE_INTERVENTION, so going back returns
            // there.
            CreateTreatmentStep.NAME
        } else {
            returnCurrentStepOrThrowError("Invalid action $action from Date")
        }
    }

    private fun fromSummaryStep(action: CreateTreatmentAction): CreateTreatmentStep {
        return if (action == GoNext) {
            CreateTreatmentStep.END
        } else if (action == GoBack) {
            previousStepFromSummary()
        } else {
            returnCurrentStepOrThrowError("Invalid action $action from Summary")
        }
    }

    private fun nextStepFromInitial(): CreateTreatmentStep {
        return when (createTreatmentFlowStrategy.medicationType) {
            MedicationType.Treatment -> CreateTreatmentStep.TYPE
            MedicationType.Other -> CreateTreatmentStep.NAME
        }
    }

    private fun nextStepFromName(): CreateTreatmentStep {
        return when (currentType) {
            TreatmentType.ACUTE,
            TreatmentType.PREVENTATIVE,
            TreatmentType.OTHER -> {
                if (createTreatmentFlowStrategy.hasTreatmentPackages) {
                    CreateTreatmentStep.FORMULATION
                } else {
                    // Without packages, Formulation is skipped and its forward rule is applied
                    // directly, so PREVENTATIVE goes from NAME to FREQUENCY and ACUTE goes from
                    // NAME to SUMMARY.
                    nextStepFromFormulation()
                }
            }
            TreatmentType.NON_PHARMACOLOGIC -> {
                return CreateTreatmentStep.SUMMARY
            }
            TreatmentType.SINGLE_INTERVENTION -> {
                CreateTreatmentStep.DATE
            }
        }
    }

    private fun nextStepFromFormulation(): CreateTreatmentStep {
        return when (currentType) {
            TreatmentType.ACUTE,
            TreatmentType.OTHER ->
                CreateTreatmentStep.SUMMARY
            TreatmentType.PREVENTATIVE ->
                CreateTreatmentStep.FREQUENCY
            // nextStepFromName routes these types elsewhere and never to Formulation, so reaching
            // this branch is treated as invalid.
            TreatmentType.NON_PHARMACOLOGIC,
            TreatmentType.SINGLE_INTERVENTION ->
                returnCurrentStepOrThrowError("Invalid type $currentType from Formulation")
        }
    }

    /**
     * Inverse of the forward routing, so that Back from Summary lands on the step that led to it;
     * for example, ACUTE without packages returns to NAME.
     */
    private fun previousStepFromSummary(): CreateTreatmentStep {
        return when (currentType) {
            TreatmentType.ACUTE,
            TreatmentType.OTHER ->
                if (createTreatmentFlowStrategy.hasTreatmentPackages) {
                    CreateTreatmentStep.FORMULATION
                } else {
                    CreateTreatmentStep.NAME
                }
            TreatmentType.PREVENTATIVE ->
                CreateTreatmentStep.FREQUENCY
            TreatmentType.NON_PHARMACOLOGIC ->
                CreateTreatmentStep.NAME
            TreatmentType.SINGLE_INTERVENTION ->
                CreateTreatmentStep.DATE
        }
    }

    /**
     * In non-throwing mode the step is returned unchanged, so nextStep leaves the wizard where it
     * was.
     */
    private fun returnCurrentStepOrThrowError(message: String): CreateTreatmentStep {
        if (illegalStateStrategy.throwError) {
            throw IllegalStateException(message)
        } else {
            NonFatalErrorTracker.log(message)
            return currentStep
        }
    }

}
