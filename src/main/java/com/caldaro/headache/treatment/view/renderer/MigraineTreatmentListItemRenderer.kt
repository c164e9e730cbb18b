/*
 * Renders one treatment row. It hands the row content to data binding and wires the edit button to
 * the constructor callback with the treatment id. It also fills a single frequency text view. What
 * that view shows depends on showEditButton and the treatment type. The private helpers turn null
 * hours into an empty string and a null date into a fallback date.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.databinding.ViewMigraineTreatmentListItemBinding
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.treatment.view.TreatmentFrequencyMapper
import com.mcxiaoke.koi.ext.onClick
import kotlinx.android.synthetic.main.view_migraine_treatment_list_item.*
import org.joda.time.LocalDate
import java.util.Date

/**
 * The callback defaults to a no-op, so a renderer built without one still binds rows, and then the
 * edit button does nothing.
 */
class MigraineTreatmentListItemRenderer(
    private val onMedicationSelected: (String) -> Unit = {}
) : DataBindingRenderer<ViewMigraineTreatmentListItemBinding, TreatmentFragment.TreatmentItem.ItemContent>() {

    override val layoutId = R.layout.view_migraine_treatment_list_item

    override fun hookListeners(rootView: View?) {
    }

    override fun configureBinding(binding: ViewMigraineTreatmentListItemBinding) {
        binding.treatment = content

        // The lambda reads content only when clicked, so it reports the id of the row bound at
        // that moment rather than at setup.
        editButton.onClick {
            onMedicationSelected.invoke(content.content.id)
        }

        // With the edit button shown, only Preventative and SingleIntervention rows get text, and
        // an empty result hides the view. For example, a Preventative row with null hours gets an
        // empty string and GONE.
        if (content.showEditButton) {
            when (content.content.type) {
                Treatment.Type.Acute,
                Treatment.Type.NonPharmacologic,
                Treatment.Type.Other -> {
                    frequencyTextView.visibility = View.GONE
                }
                Treatment.Type.Preventative -> {
                    val timesTakenText = configureFrequencyText(content.content.hours)
                    frequencyTextView.text = timesTakenText
                    val visible = timesTakenText.isNotEmpty()
                    frequencyTextView.visibility = if (visible) View.VISIBLE else View.GONE
                }
                Treatment.Type.SingleIntervention -> {
                    val date = configureInterventionDate(content.content.interventionDate)
                    frequencyTextView.text = date
                    val visible = date.isNotEmpty()
                    frequencyTextView.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        } else {
            // The text is always shown in this branch. Every type other than SingleIntervention
            // shows the times-taken text built from hours.
            frequencyTextView.visibility = View.VISIBLE
            when (content.content.type) {
                Treatment.Type.SingleIntervention -> {
                    frequencyTextView.text = configureInterventionDate(content.content.interventionDate)
                }
                else -> {
                    frequencyTextView.text = configureDaysTakenText(content.content.hours)
                }
            }
        }
    }

    // Null yields an empty string, and in the non-edit branch the view stays visible with blank
    // text.
    private fun configureDaysTakenText(daysTaken: Int?): String {
        return daysTaken?.let {
            TreatmentFrequencyMapper.toTimesTaken(it, context)
        } ?: ""
    }

    private fun configureFrequencyText(hours: Int?): String {
        return hours?.let {
            TreatmentFrequencyMapper.toHowOftenString(it, context)
        } ?: ""
    }

    // Without an intervention date a fixed fallback date is shown
    private fun configureInterventionDate(interventionDate: LocalDate?): String {
        // A present date uses DateMapper's LongWithoutDay pattern, while only the fallback goes
        // through DateFormatHelper with the Long pattern.
        return interventionDate?.run {
            DateMapper.toString(this, DateMapper.Pattern.LongWithoutDay)
        } ?: DateFormatHelper.format(
            Date(MULTIPLIER_FOR_DATE.toLong()),
            DateFormatHelper.Pattern.Long
        )
    }
}
