/*
 * Renders the placeholder row shown when there are no custom factors. It loads the item's icon
 * resource as a drawable and turns the optional title and the description into text for the
 * data-binding layout. The row has no listeners.
 */
package com.caldaro.headache.profile.view.customfactors

import android.view.View
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.activity.drawableWithId
import com.caldaro.headache.databinding.ViewNoCustomFactorsItemBinding

class NoCustomFactorsRenderer : DataBindingRenderer<ViewNoCustomFactorsItemBinding, CustomFactorsViewModel.Item.NoCustomFactors>() {

    override val layoutId: Int = R.layout.view_no_custom_factors_item

    override fun configureBinding(binding: ViewNoCustomFactorsItemBinding) {
        binding.icon = context.drawableWithId(content.iconRes)
        // A null title, or a null result from its conversion, becomes an empty string, so the
        // binding never receives null here.
        binding.title = content.title?.toString(context) ?: ""
        binding.description = content.description.toString(context)
    }

    override fun hookListeners(rootView: View) {}
}
