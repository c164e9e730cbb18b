/*
 * Renders a title item by handing the item to the layout's data binding.
 */
package com.caldaro.headache.common.view.information

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.information.InformationModalActivity.Item
import com.caldaro.headache.databinding.ViewInformationModalTitleBinding

class InformationModalTitleRenderer : DataBindingRenderer<ViewInformationModalTitleBinding, Item.Title>() {

    override val layoutId = R.layout.view_information_modal_title

    override fun configureBinding(binding: ViewInformationModalTitleBinding) {
        // The layout reads its text from this binding variable, so the view needs no code of its
        // own.
        binding.content = this@InformationModalTitleRenderer.content
    }

    override fun hookListeners(rootView: View) {
    }

}
