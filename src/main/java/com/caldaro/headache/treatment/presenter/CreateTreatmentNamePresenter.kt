/*
 * Runs the treatment-name step of creating a treatment: it turns text typed into the view model
 * into name suggestions and turns a chosen name into package suggestions. Text changes flow from
 * the treatmentName listener through onTreatmentNameChanged and showTreatmentNameSuggestions into
 * viewModel.content. A selection flows through selectTreatment to an input state of DONE and then
 * to updateMedicationPackages. Almost every step branches on currentCreateTreatment.type, so the
 * type must be set before ON_CREATE, or the lookups throw IllegalStateException. Work runs through
 * AsyncExecutor.async on asyncContext, and use case calls are wrapped in await.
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
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.usecase.GetDrugNamesContainingString
import com.caldaro.headache.treatment.domain.usecase.GetNonPharmacologicalTreatmentsNamesContaining
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentPackageSuggestions
import com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel
import com.caldaro.headache.treatment.view.create.name.CreateTreatmentNameViewModel.ContentTextState
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class CreateTreatmentNamePresenter(
    override val asyncContext: CoroutineContext,
    private val getDrugNamesContainingString: GetDrugNamesContainingString,
    private val getNonPharmacologicalTreatmentsNamesContaining: GetNonPharmacologicalTreatmentsNamesContaining,
    private val getTreatmentPackageSuggestions: GetTreatmentPackageSuggestions
) : AsyncExecutor, LifecycleObserver, TextResourceCreator {

    companion object {
        /**
         * Drug types (ACUTE, PREVENTATIVE, OTHER) need at least 3 trimmed characters before a
         * lookup, while NON_PHARMACOLOGIC needs only 2.
         */
        private const val MIN_NAME_LENGTH_TO_SHOW_SUGGESTIONS = 3
        private const val MIN_NAME_LENGTH_TO_SHOW_SUGGESTIONS_FOR_NON_PHARMA = 2
    }

    val viewModel = CreateTreatmentNameViewModel()
    /**
     * Must hold a non-null type before onCreate, because configureUi reads the type at once to
     * build the hints.
     */
    var currentCreateTreatment: CreateTreatment = CreateTreatment()

    /**
     * SINGLE_INTERVENTION returns 0, so the length check never fails for it; its lookup then
     * returns an empty list anyway.
     */
    private fun getMinNameLength(): Int {
        val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
        return when (type) {
            TreatmentType.NON_PHARMACOLOGIC -> MIN_NAME_LENGTH_TO_SHOW_SUGGESTIONS_FOR_NON_PHARMA
            TreatmentType.SINGLE_INTERVENTION -> 0
            TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> MIN_NAME_LENGTH_TO_SHOW_SUGGESTIONS
        }
    }

    /**
     * configureUi runs first so inputState is INITIAL before any name change reaches
     * updateInputState. The listener is registered before a saved name is restored, so a restored
     * name goes through the same path as typed text.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        configureUi()
        viewModel.treatmentName.addListener(::onTreatmentNameChanged)
        currentCreateTreatment
            .name
            ?.let { viewModel.treatmentName.set(it) }
    }

    fun onTreatmentNameSelected(treatmentName: String) {
        async {
            selectTreatment(treatmentName)
        }
    }

    /**
     * Trims the input before measuring it. For an ACUTE treatment, "  ibu " becomes "ibu" (length
     * 3) and is looked up, while "ib" clears the list and resets the content text to DEFAULT.
     */
    private fun onTreatmentNameChanged(treatmentName: String) {
        async {
            updateInputState(InputAction.TYPE)
            val trimmedName = treatmentName.trim()
            viewModel.selectedName.set(trimmedName)
            if (trimmedName.length < getMinNameLength()) {
                viewModel.content.set(emptyList<String>())
                viewModel.contentTextState.set(ContentTextState.DEFAULT)
            } else {
                showTreatmentNameSuggestions(trimmedName)
            }
        }
    }

    private fun showTreatmentNameSuggestions(medicationName: String) {
        async {
            val treatmentNames = await {
                getNameSuggestionsContaining(medicationName)
            }
            // Names starting with the typed text come first, the rest follow alphabetically
            val suggestions = treatmentNames.mapNotNull { treatmentName ->
                if (treatmentName.toLowerCase(Locale.ROOT).startsWith(medicationName.toLowerCase(Locale.ROOT))) {
                    treatmentName
                } else {
                    null
                }
            }.toMutableList()
            // sorted() uses case-sensitive String order. For typed "asp" and results [Zaspirin,
            // Aspirin, baspa], the output is [Aspirin, Zaspirin, baspa]. The contains check keeps
            // names already in the prefix group from appearing twice.
            treatmentNames.sorted().forEach { treatmentName ->
                if (!suggestions.contains(treatmentName)) {
                    suggestions.add(treatmentName)
                }
            }
            viewModel.content.set(suggestions)
            updateContentText(suggestions.isEmpty())
        }
    }

    /**
     * Only drug types tell "not found" apart from "displayed". The other types show a fixed state
     * whatever the result.
     */
    private fun updateContentText(suggestionsAreEmpty: Boolean) {
        val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
        val contentState = when (type) {
            TreatmentType.NON_PHARMACOLOGIC -> ContentTextState.SUGGESTIONS_OPTIONAL
            TreatmentType.SINGLE_INTERVENTION -> ContentTextState.NO_SUGGESTIONS
            TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> {
                if (suggestionsAreEmpty) {
                    ContentTextState.SUGGESTIONS_NOT_FOUND
                } else {
                    ContentTextState.SUGGESTIONS_DISPLAYED
                }
            }
        }
        viewModel.contentTextState.set(contentState)
    }

    /**
     * An empty name is ignored. Setting treatmentName also fires the text listener, and then
     * SELECT marks the input as DONE.
     */
    private fun selectTreatment(treatmentName: String) {
        async {
            if (treatmentName.isEmpty()) return@async
            viewModel.treatmentName.set(treatmentName)
            updateInputState(InputAction.SELECT)
            updateMedicationPackages(treatmentName)
        }
    }

    /**
     * Chooses the data source by type: non-pharmacological names, drug names, or nothing for a
     * single intervention.
     */
    private fun getNameSuggestionsContaining(name: String): List<String> {
        val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
        return when (type) {
            TreatmentType.NON_PHARMACOLOGIC -> getNonPharmacologicalTreatmentsNamesContaining(name)
            TreatmentType.SINGLE_INTERVENTION -> emptyList()
            TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> getDrugNamesContainingString(name)
        }
    }

    /**
     * Package suggestions exist only for drug types. The other types leave suggestedPackages
     * unchanged.
     */
    private fun updateMedicationPackages(treatmentName: String) {
        async {
            val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
            when (type) {
                TreatmentType.NON_PHARMACOLOGIC -> nothing()
                TreatmentType.SINGLE_INTERVENTION -> nothing()
                TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> {
                    val packages = await {
                        getTreatmentPackageSuggestions(treatmentName)
                    }
                    viewModel.suggestedPackages.set(packages)
                }
            }
        }
    }

    /**
     * If inputState has no value yet, neither action changes it.
     */
    private fun updateInputState(inputAction: InputAction) {
        viewModel.inputState.value?.let {
            when (inputAction) {
                InputAction.TYPE -> handleTypingFromState(it)
                InputAction.SELECT -> viewModel.inputState.set(InputState.DONE)
            }
        }
    }

    /**
     * Typing after a selection (DONE) returns the state to INITIAL rather than TYPING, so the next
     * keystroke moves it to TYPING.
     */
    private fun handleTypingFromState(inputState: InputState) {
        when (inputState) {
            InputState.INITIAL -> viewModel.inputState.set(InputState.TYPING)
            InputState.TYPING -> viewModel.inputState.set(InputState.TYPING)
            InputState.DONE -> viewModel.inputState.set(InputState.INITIAL)
        }
    }

    /**
     * uiState is set with postValue, so the hint and texts reach observers asynchronously.
     * inputState uses the project's set extension instead.
     */
    private fun configureUi() {
        viewModel.inputState.set(InputState.INITIAL)
        viewModel.uiState.postValue(
            CreateTreatmentNameViewModel.UiState(
                inputHint = getInputHint(),
                contentTitle = getContentTitle(),
                contentBody = getContentBody()
            )
        )
    }

    /**
     * The hint is the only UI text that changes with the type. Non-pharmacological treatments
     * share the generic treatment hint.
     */
    private fun getInputHint(): TextResource {
        val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
        return when (type) {
            TreatmentType.NON_PHARMACOLOGIC -> R.string.create_treatment_name_treatment_hint.toResource
            TreatmentType.SINGLE_INTERVENTION -> R.string.create_treatment_name_single_intervention_hint.toResource
            TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> R.string.create_treatment_name_medication_hint.toResource
        }
    }

    /**
     * Every type currently maps to emptyResource. The when still lists every branch, so each type
     * can get its own title later.
     */
    private fun getContentTitle(): TextResource {
        val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
        return when (type) {
            TreatmentType.NON_PHARMACOLOGIC -> emptyResource
            TreatmentType.SINGLE_INTERVENTION -> emptyResource
            TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> emptyResource
        }
    }

    /**
     * Like the title, every branch returns emptyResource, so the content body is blank for all
     * types.
     */
    private fun getContentBody(): TextResource {
        val type = currentCreateTreatment.type ?: throw IllegalStateException("Type can't be null")
        return when (type) {
            TreatmentType.NON_PHARMACOLOGIC -> emptyResource
            TreatmentType.SINGLE_INTERVENTION -> emptyResource
            TreatmentType.ACUTE, TreatmentType.PREVENTATIVE, TreatmentType.OTHER -> emptyResource
        }
    }
}
