/*
 * Renders one medication row with plus and minus buttons that change its dose in half steps, and
 * reports the full set of chosen doses through onItemSelected after every change. A private map
 * from item id to dose is seeded in the constructor from every selected MedicationItem in the
 * list. The buttons and render then update that map, and the callback receives its toString form,
 * such as "{a=1.0, b=2.5}". inflate stores the root in containerView, which hookListeners and
 * render then use.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.treatment.domain.model.Treatment
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_treatment_dose_item.view.*

class QuestionnaireAnswerItemTreatmentRenderer(
    items: List<QuestionnaireAnswerItem>,
    private val isEditable: Boolean = true,
    private val onItemSelected: (String) -> Unit
) :
    Renderer<QuestionnaireAnswerItem.MedicationItem>(), LayoutContainer {

    override lateinit var containerView: View
    // Button changes remove an entry when its dose reaches zero and store the new dose otherwise.
    private var itemsSelected = mutableMapOf<String, Float>()

    init {
        items.forEach { populateItemsSelected(it) }
    }

    private fun populateItemsSelected(item: QuestionnaireAnswerItem) {
        if (item is QuestionnaireAnswerItem.MedicationItem) {
            if (item.isSelected) {
                itemsSelected[item.id] = item.totalDose
            }
        }

        // This check runs after each item, so during construction the callback may fire several
        // times. Each call carries only the items seen so far.
        if (itemsSelected.isNotEmpty()) {
            onItemSelected(itemsSelected.toString())
        }
    }

    override fun setUpView(rootView: View?) = nothing()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.view_treatment_dose_item, parent, false).also { containerView = it }

    override fun hookListeners(rootView: View?) {
        // Read-only rows get no listeners at all, and render also hides their buttons.
        if (!isEditable) return

        containerView.moreDoseTreatmentButton.setOnClickListener {
            // A dose of zero means the treatment is not selected yet
            if (content.totalDose == 0f) {
                content.totalDose += START_FREQUENCY_FOR_DOSE
            } else if (content.totalDose < MAXIMUM_FREQUENCY_FOR_DOSE) {
                content.totalDose += FREQUENCY_FOR_DOSE
            }
            updateFrequencyValue(content.totalDose)
            updateOnItemSelected()
        }

        containerView.lessDoseTreatmentButton.setOnClickListener {
            // Each press removes 0.5, for example 1.0 to 0.5 to 0.0. At 0.0, updateOnItemSelected
            // drops the entry and still fires the callback with the remaining map.
            if (content.totalDose > 0) {
                content.totalDose -= FREQUENCY_FOR_DOSE
                updateFrequencyValue(content.totalDose)
                updateOnItemSelected()
            }
        }
    }

    override fun render() {
        if (content.isSelected) {
            // Reporting again on every render keeps the map in line with a selected item's dose,
            // and it fires the callback once more.
            updateOnItemSelected()
        }

        if(isEditable){
            containerView.moreDoseTreatmentButton.visibility = View.VISIBLE
            containerView.lessDoseTreatmentButton.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the buttons' space, so the row layout does not
            // shift.
            containerView.moreDoseTreatmentButton.visibility = View.INVISIBLE
            containerView.lessDoseTreatmentButton.visibility = View.INVISIBLE
        }

        containerView.medicationTextView.text = content.name
        containerView.frequencyTextView.text = content.totalDose.toString()
        if (content.detail.isEmpty()) {
            containerView.descriptionTextView.visibility = View.GONE
        } else {
            containerView.descriptionTextView.visibility = View.VISIBLE
            containerView.descriptionTextView.text = content.detail
        }

        // Single interventions have no dose to adjust, so the whole dose container is hidden.
        if (content.type == Treatment.Type.SingleIntervention) {
            containerView.doseContainer.visibility = View.GONE
        } else {
            containerView.doseContainer.visibility = View.VISIBLE
        }
    }

    private fun updateFrequencyValue(frequency: Float) {
        containerView.frequencyTextView.text = frequency.toString()
    }

    private fun updateOnItemSelected() {
        if (content.totalDose == 0f) {
            itemsSelected.remove(content.id)
        } else {
            itemsSelected[content.id] = content.totalDose
        }

        onItemSelected(itemsSelected.toString())
    }

    companion object {
        private const val START_FREQUENCY_FOR_DOSE = 1f
        private const val FREQUENCY_FOR_DOSE = 0.5f
        private const val MAXIMUM_FREQUENCY_FOR_DOSE = 100f
    }
}
