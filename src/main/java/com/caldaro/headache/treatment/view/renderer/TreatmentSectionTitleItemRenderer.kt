/*
 * Draws a section heading in the treatment list by handing the SectionTitle content, which carries
 * the title string and the section's empty flag, to the data-bound layout. It registers no
 * listeners.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewTreatmentSectionTitleItemBinding
import com.caldaro.headache.treatment.view.TreatmentFragment

class TreatmentSectionTitleItemRenderer
    : DataBindingRenderer<ViewTreatmentSectionTitleItemBinding, TreatmentFragment.TreatmentItem.SectionTitle>() {

    override val layoutId: Int = R.layout.view_treatment_section_title_item

    override fun configureBinding(binding: ViewTreatmentSectionTitleItemBinding) {
        binding.content = content
    }

    override fun hookListeners(rootView: View?) {

    }
}
