/*
 * Draws the Separator rows that the mapper places after each visible module. The row carries no
 * data and takes no taps, so the binding and listener hooks do nothing and only the layout id
 * matters.
 */
package com.caldaro.headache.profile.view.customtracker

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewSeparatorItemBinding
import com.caldaro.headache.profile.view.customtracker.CustomTrackerViewModel.Item.Separator

class CustomTrackerSeparatorRenderer : DataBindingRenderer<ViewSeparatorItemBinding, Separator>() {

    override val layoutId: Int = R.layout.view_separator_item

    override fun configureBinding(binding: ViewSeparatorItemBinding) {
        // noop
    }

    override fun hookListeners(rootView: View) {
        // noop
    }

}
