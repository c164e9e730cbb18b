/*
 * Draws the description row of the custom-factors list, whose content comes only from its fixed
 * layout.
 */
package com.caldaro.headache.profile.view.customfactors

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.ViewCustomFactorsDescriptionItemBinding

class CustomFactorsDescriptionRenderer : DataBindingRenderer<ViewCustomFactorsDescriptionItemBinding, CustomFactorsViewModel.Item.Description>() {

    override val layoutId = R.layout.view_custom_factors_description_item

    /**
     * No item fields are bound and no listeners are hooked, so the row stays static and this
     * renderer adds no click handling.
     */
    override fun configureBinding(binding: ViewCustomFactorsDescriptionItemBinding) = Unit

    override fun hookListeners(rootView: View) = Unit

}
