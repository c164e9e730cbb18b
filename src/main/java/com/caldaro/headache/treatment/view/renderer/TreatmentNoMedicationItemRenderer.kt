/*
 * Draws the empty-case row of the treatment list. configureBinding gives the EmptyCase content to
 * the data-bound layout and sets imageView from its iconResource. No listeners are registered, so
 * the row has no interaction.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewMedicationNoMedicationItemBinding
import com.caldaro.headache.treatment.view.TreatmentFragment

import kotlinx.android.synthetic.main.view_medication_no_medication_item.imageView

class TreatmentNoMedicationItemRenderer
    : DataBindingRenderer<ViewMedicationNoMedicationItemBinding, TreatmentFragment.TreatmentItem.EmptyCase>() {

    override val layoutId: Int = R.layout.view_medication_no_medication_item

    override fun configureBinding(binding: ViewMedicationNoMedicationItemBinding) {
        binding.content = content
        // The icon is set in code from the resource id rather than through the binding.
        imageView.setImageResource(content.iconResource)
    }

    override fun hookListeners(rootView: View?) {

    }

}
