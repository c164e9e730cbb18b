/*
 * Draws the separator rows of the custom-factors list from a fixed layout.
 */
package com.caldaro.headache.profile.view.customfactors

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewSeparatorItemBinding

class CustomFactorSeparatorRenderer : DataBindingRenderer<ViewSeparatorItemBinding, CustomFactorsViewModel.Item.Separator>() {

    override val layoutId = R.layout.view_separator_item

    /**
     * Nothing from the item is bound, so every separator row looks the same, and no click handling
     * is added.
     */
    override fun configureBinding(binding: ViewSeparatorItemBinding) = Unit

    override fun hookListeners(rootView: View) = Unit

}
