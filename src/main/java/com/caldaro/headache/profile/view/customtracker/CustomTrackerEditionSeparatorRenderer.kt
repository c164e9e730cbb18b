/*
 * Renders the separator row of the tracker edition list with a shared separator layout. The layout
 * takes no data and has nothing to tap, so both the binding and listener hooks are empty.
 */
package com.caldaro.headache.profile.view.customtracker

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewSeparatorItemBinding

class CustomTrackerEditionSeparatorRenderer : DataBindingRenderer<ViewSeparatorItemBinding, CustomTrackerEditionViewModel.Item.Separator>() {

    override val layoutId: Int = R.layout.view_separator_item

    override fun configureBinding(binding: ViewSeparatorItemBinding) {}

    override fun hookListeners(rootView: View) {}
}
