/*
 * Draws a separator row for the treatment list from its layout alone, with no data bound and no
 * listeners.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewTreatmentSeparatorItemBinding
import com.caldaro.headache.treatment.view.TreatmentFragment

class TreatmentSeparatorItemRenderer
    : DataBindingRenderer<ViewTreatmentSeparatorItemBinding, TreatmentFragment.TreatmentItem.Separator>() {

    override val layoutId: Int = R.layout.view_treatment_separator_item

    // The Separator content is never read, so the row's look comes only from layoutId.
    override fun configureBinding(binding: ViewTreatmentSeparatorItemBinding) {

    }

    override fun hookListeners(rootView: View?) {

    }
}
