/*
 * Renders an image item by loading its drawable resource into the icon view. There is no binding
 * variable and no listener.
 */
package com.caldaro.headache.common.view.information

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.activity.drawableWithId
import com.caldaro.headache.common.view.information.InformationModalActivity.Item
import com.caldaro.headache.databinding.ViewInformationModalImageBinding
import kotlinx.android.synthetic.main.view_information_modal_image.view.*

class InformationModalImageRenderer :
        DataBindingRenderer<ViewInformationModalImageBinding, Item.Image>() {

    override val layoutId = R.layout.view_information_modal_image

    // The drawable is set here from content.drawableRes; no render override does it, so the image
    // depends on this method running once content is set.
    override fun configureBinding(binding: ViewInformationModalImageBinding) = with(containerView) {
        icon.setImageDrawable(drawableWithId(this@InformationModalImageRenderer.context, content.drawableRes))
    }

    override fun hookListeners(rootView: View) {
    }

}
