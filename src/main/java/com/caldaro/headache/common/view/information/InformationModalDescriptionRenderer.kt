/*
 * Renders a description item into a text view, passing its text through SuperscriptMapper with the
 * app's registered-mark superscript string.
 */
package com.caldaro.headache.common.view.information

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.superscript.SuperscriptMapper
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.information.InformationModalActivity.Item
import com.caldaro.headache.databinding.ViewInformationModalDescriptionBinding
import kotlinx.android.synthetic.main.view_information_modal_description.view.*

class InformationModalDescriptionRenderer :
        DataBindingRenderer<ViewInformationModalDescriptionBinding, Item.Description>() {

    override val layoutId = R.layout.view_information_modal_description

    override fun configureBinding(binding: ViewInformationModalDescriptionBinding) {
    }

    override fun hookListeners(rootView: View) {
    }

    // toString() drops any styling spans the CharSequence carried before SuperscriptMapper.map
    // gets the text.
    override fun render() = with(containerView) {
        descriptionView.text = SuperscriptMapper.map(content.text.toString(),
                this@InformationModalDescriptionRenderer.context.getString(R.string.superscript_registered))
    }

}
