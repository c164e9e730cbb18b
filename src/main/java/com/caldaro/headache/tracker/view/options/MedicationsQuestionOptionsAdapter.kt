/*
 * Shows a medication question as a list of treatment rows grouped by type, records what the user
 * picks and manages single-intervention treatments through the delegate. `configure` builds the
 * rows from the question's value types and options and must run first, because every other path
 * reads the lateinit `adapter`. A selection stores the raw map-like string in `response` and
 * writes the matching option values to `delegate.currentAnswer`. Creating or deleting a single
 * intervention sets `singleInterventionState` and redraws with the affected row disabled. The
 * delegate's created, deleted or error callback then resets the state to Initial and diffs in a
 * rebuilt list.
 */
package com.caldaro.headache.tracker.view.options

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.kotlin.isNotNullOrEmpty
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.tracker.view.mapper.TrackerQuestionMedicationMapper
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter.MedicationQuestionStrategy
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerAdapter
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatment.Type.Acute
import com.caldaro.headache.treatment.domain.model.Treatment.Type.NonPharmacologic
import com.caldaro.headache.treatment.domain.model.Treatment.Type.Other
import com.caldaro.headache.treatment.domain.model.Treatment.Type.Preventative
import com.caldaro.headache.treatment.presenter.TreatmentType
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.pedrogomez.renderers.RVRendererAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_recycler_view_question.*
import org.joda.time.LocalDate

class MedicationsQuestionOptionsAdapter(
        private val delegate: QuestionOptionsAdapter.Delegate,
        private val strategy: QuestionOptionsAdapter.Strategy,
        private val medicationAnswerType: MedicationAnswerType
) : QuestionOptionsAdapter,
        QuestionOptionsAdapter.Reviewable,
        QuestionOptionsAdapter.TreatmentEditor,
        QuestionOptionsAdapter.ContentUpdatable<Treatment>,
        LayoutContainer {

    /**
     * Read fresh from the delegate on each access, so it throws if `questionDetail` holds no
     * value.
     */
    private val options: List<QuestionTrackerViewModel.Question.Option>
        get() = delegate.questionDetail.get()!!.question.options
    /**
     * Parses the stored answer's right-hand text into key-to-value pairs, falling back to an empty
     * map when there is no answer, it reports itself empty, or it has no right-hand value.
     */
    private val selectedOptions: Map<String, Float>
        get() = delegate.currentAnswer.get()?.takeUnless { it.isEmpty() }?.text?.right
            ?.let { AnswersValueMap.mapTreatments(it) } ?: emptyMap()
    /**
     * Only a `MedicationQuestionStrategy` can turn single interventions on; any other strategy
     * leaves them off.
     */
    private val shouldShowSingleInterventions: Boolean
        get() = if (strategy is MedicationQuestionStrategy) { strategy.shouldShowSingleInterventions } else { false }
    /**
     * Other strategies get the generic "no medications" texts and grey treatment icon.
     */
    private val emptyCaseItem: EmptyCaseItem
        get() = if (strategy is MedicationQuestionStrategy) {
            strategy.emptyCaseItem
        } else {
            EmptyCaseItem(R.string.question_tracker_no_medications_title,
                    R.string.edit_treatment_empty_case_description,
                    R.drawable.factors_taken_treatment_grey)
        }

    override val layoutResId = R.layout.view_recycler_view_question
    override lateinit var containerView: View

    private lateinit var adapter: RVRendererAdapter<QuestionnaireAnswerItem>
    /**
     * Raw string from the last selection, empty until the user picks something; while non-empty it
     * overrides `selectedOptions` when values are shown.
     */
    private var response: String = ""
    /**
     * Single interventions passed in by `update` or added by `onTreatmentCreated`, listed after
     * the treatment sections.
     */
    private val singleInterventionList: MutableList<Treatment> = mutableListOf()
    /**
     * Which single-intervention row, if any, is drawn disabled while a create or delete is
     * pending.
     */
    private var singleInterventionState: SingleInterventionState = SingleInterventionState.Initial

    private sealed class SingleInterventionState {
        object Initial : SingleInterventionState()
        object Input : SingleInterventionState()
        data class Delete(val id: String) : SingleInterventionState()
    }

    /**
     * Replaces the contents but does not redraw; the new entries appear on the next rebuild of the
     * list.
     */
    override fun update(content: List<Treatment>) {
        singleInterventionList.clear()
        singleInterventionList.addAll(content)
    }

    /**
     * Falls back to turquoise blue when the question has no primary colour.
     */
    override fun configure() {
        val items = treatmentList(
                delegate.questionDetail.get()?.question?.primaryColor
                        ?: R.color.turquoise_blue)
        adapter = QuestionnaireAnswerAdapter.configureRecyclerView(
                recyclerView,
                QuestionnaireAnswerAdapter.Configuration(
                        onItemSelected = ::onItemSelected,
                        onItemInput = ::onItemInput,
                        onItemDelete = ::onItemDelete,
                        isScrollable = true,
                        answerItems = items)
        )
        // Replaces everything the adapter holds, showing the empty-case row instead when the
        // question has no options.
        configureMedicationItems(items)
    }

    override fun onAnswerAccepted() {
        delegate.onAnswerAccepted(formatAnswer(response))
    }

    /**
     * MAP only swaps separators, e.g. `{a=2.0, b=1.0}` becomes `{a:2.0, b:1.0}`; LIST keeps just
     * the keys.
     */
    private fun formatAnswer(rawResponse: String): String =
           when (medicationAnswerType) {
                MedicationAnswerType.LIST -> medicationListAnswer(rawResponse)
                MedicationAnswerType.MAP -> rawResponse.replace("=", ":")
          }

    /**
     * A JSON object such as `{"a":2,"b":1}` yields `a, b`; a null parse result or a
     * `JsonParseException` returns the raw text unchanged.
     */
    private fun medicationListAnswer(rawResponse: String): String {
        return try {
            val mapAnswer: Map<String, Double>? = Gson().fromJson(
                    rawResponse,
                    object : TypeToken<Map<String, Double>>() {}.type
            )
            mapAnswer?.keys?.joinToString(", ") ?: rawResponse
        } catch (e: JsonParseException) {
            e.printStackTrace()
            // just pass the response through
            rawResponse
        }
    }

    /**
     * Review gets the raw response, not the string that `formatAnswer` produces.
     */
    override fun onAnswerReview() {
        delegate.onAnswerReview(response)
    }

    /**
     * Each delegate outcome returns the state to Initial, so no row stays disabled, then diffs
     * against a freshly built list.
     */
    override fun onTreatmentCreated(treatment: Treatment) {
        singleInterventionState = SingleInterventionState.Initial
        singleInterventionList.add(treatment)
        adapter.diff(getItemsList())
    }

    override fun onTreatmentDeleted(treatment: Treatment) {
        singleInterventionState = SingleInterventionState.Initial
        singleInterventionList.removeAll { it.id == treatment.id }
        adapter.diff(getItemsList())
    }

    override fun onTreatmentError() {
        singleInterventionState = SingleInterventionState.Initial
        adapter.diff(getItemsList())
    }

    private fun getItemsList(): List<QuestionnaireAnswerItem> =
            treatmentList(delegate.questionDetail.get()?.question?.primaryColor
                    ?: R.color.turquoise_blue)

    /**
     * Example: with options `k1`→"First" and `k2`→"Second", the item `{k1=2.0, k2=1.0}` stores
     * that string as `response` and sets the answer to "First, Second".
     */
    private fun onItemSelected(item: String) {
        val items = getItems(item)
        response = item
        delegate.currentAnswer.set(QuestionTrackerViewModel.Answer(Either.Right(items)))
    }

    /**
     * Redraws first so the input row is disabled while the treatment is created with today's date;
     * the result arrives through `onTreatmentCreated` or `onTreatmentError`.
     */
    private fun onItemInput(item: String) {
        singleInterventionState = SingleInterventionState.Input
        updateAdapterContent()
        delegate.onTreatmentInput(CreateTreatment(
                type = TreatmentType.SINGLE_INTERVENTION,
                name = item,
                interventionDate = LocalDate()))
    }

    /**
     * Marks the row as deleting before asking the delegate; an id not in the list sends no
     * request, and the state stays Delete until a later callback resets it.
     */
    private fun onItemDelete(id: String) {
        singleInterventionState = SingleInterventionState.Delete(id = id)
        updateAdapterContent()
        singleInterventionList.firstOrNull { it.id == id }?.let { treatment ->
            delegate.onTreatmentDelete(treatment = treatment)
        }
    }

    // Adapter Setup
    private fun updateAdapterContent() {
        adapter.clear()
        adapter.addAll(getItemsList())
        adapter.notifyDataSetChanged()
    }

    /**
     * Keeps the text between braces, splits it on ", ", takes the key before "=" and collects each
     * matching option value once, in entry order.
     */
    private fun getItems(item: String): String {
        val values = mutableListOf<String>()
        item.substringAfter('{')
                .substringBefore('}')
                .split(", ")
                .forEach { entry ->
                    val key = entry.substringBefore("=")
                    options.forEach { option ->
                        if (option.key == key && !values.contains(option.value)) {
                            values.add(option.value)
                        }
                    }
                }
        return values.joinToString(", ")
    }

    /**
     * Hides the top divider when the list is empty, or when the single-intervention section adds
     * its own header.
     */
    private fun configureMedicationItems(items: List<QuestionnaireAnswerItem>) {
        adapter.clear()
        if (options.isEmpty()) {
            recyclerViewTopDivider.visibility = View.GONE
            adapter.add(QuestionnaireAnswerItem.NoMedicationsItem(emptyCaseItem = emptyCaseItem))
        } else {
            recyclerViewTopDivider.visibility =
                    if (shouldShowSingleInterventions) View.GONE else View.VISIBLE
            val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.treatment_list_divider)!!)
            // `configure` can run again, and this check keeps divider decorations from stacking.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(dividerDecoration)

            adapter.diff(items)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Builds sections in a fixed order: acute, preventative and non-pharmacologic, each under a
     * header, then other treatments with no header. It returns an empty list when the model or its
     * value types are missing.
     */
    private fun treatmentList(color: Int): List<QuestionnaireAnswerItem> {
        delegate.questionDetail.get()?.model?.valueTypes?.let { valueTypes ->
            val acuteTreatments = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Acute)
            val preventativeTreatments = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Preventative)
            val nonPharmacologicTreatments = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, NonPharmacologic)
            val otherTreatments = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Other)
            val itemList = mutableListOf<QuestionnaireAnswerItem>()
            if (acuteTreatments.isNotNullOrEmpty()) {
                itemList.add(QuestionnaireAnswerItem.MedicationSectionItem(context.getString(R.string.tracker_acute_treatment)))
                addMedicationItem(Acute, acuteTreatments, itemList, color)
            }
            if (preventativeTreatments.isNotNullOrEmpty()) {
                itemList.add(QuestionnaireAnswerItem.MedicationSectionItem(context.getString(R.string.tracker_preventative_treatment)))
                addMedicationItem(Preventative, preventativeTreatments, itemList, color)
            }
            if (nonPharmacologicTreatments.isNotNullOrEmpty()) {
                itemList.add(QuestionnaireAnswerItem.MedicationSectionItem(context.getString(R.string.tracker_non_pharma_treatment)))
                addMedicationItem(NonPharmacologic, nonPharmacologicTreatments, itemList, color)
            }
            if (otherTreatments.isNotNullOrEmpty()) {
                addMedicationItem(Other, otherTreatments, itemList, color)
            }
            // Single interventions appear only when at least one treatment section was added and
            // the strategy allows them.
            if (itemList.isNotEmpty() && shouldShowSingleInterventions) {
                itemList.add(QuestionnaireAnswerItem.MedicationSectionItem(context.getString(R.string.tracker_single_interventions)))
                singleInterventionList.forEach {
                    // `Delete` is a data class, so this is true only for the row whose id is being
                    // deleted.
                    val shouldDisable = singleInterventionState == SingleInterventionState.Delete(id = it.id)
                    itemList.add(QuestionnaireAnswerItem.SingleInterventionItem(
                            id = it.id,
                            name = it.name,
                            isDeleting = shouldDisable))
                }
                // The trailing input row stays disabled while a creation request is pending.
                val shouldDisable = singleInterventionState == SingleInterventionState.Input
                itemList.add(QuestionnaireAnswerItem.SingleInterventionInputItem(shouldDisable))
            }

            return itemList
        }
        return listOf()
    }

    /**
     * Adds the options whose keys belong to this type, sorted by key, as medication rows.
     */
    private fun addMedicationItem(type: Treatment.Type, typeList: List<String>, itemList: MutableList<QuestionnaireAnswerItem>, color: Int) {
        options.filter { it -> typeList.contains(it.key) }
                .sortedBy { it.key }
                .forEach { opt ->
                    val floatValue = when {
                        response.isNotEmpty() -> {
                            val responseValues = AnswersValueMap.mapTreatments(response)
                            if (responseValues.keys.contains(opt.key))
                                responseValues[opt.key]!!.toFloat()
                            else
                                0f
                        }
                        selectedOptions.isNotEmpty() && selectedOptions.containsKey(opt.key) -> {
                            selectedOptions[opt.key]!!.toFloat()
                        }
                        else -> 0f
                    }
                    // A row counts as selected if the stored answer has its key or the key appears
                    // anywhere in the raw response text.
                    itemList.add(QuestionnaireAnswerItem.MedicationItem(
                            opt.key,
                            opt.value,
                            opt.description ?: "",
                            floatValue,
                            type,
                            color,
                            selectedOptions.containsKey(opt.key) || response.contains(opt.key)))
                }
    }
}
