/*
 * Renders one expandable row for an individual map factor, showing an image, a name and an advice
 * text. The open flag lives on the bound view model and render reads it, so a row shows the right
 * expanded state each time content is bound. A tap on the row or on the expand button flips that
 * flag and redraws only the description and icon.
 */
package com.caldaro.headache.individualmaps.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.caldaro.headache.R
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_individual_maps_info.view.*

class IndividualMapInfoRenderer : Renderer<IndividualMapInfoViewModel>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // inflater must not be null or this throws. The view is not attached to parent, so the
        // row's container adds it later.
        containerView =  inflater!!.inflate(R.layout.view_individual_maps_info, parent, false)
        return containerView
    }

    override fun render() {
        renderImage()
        renderTitle()
        renderDescriptionAndToggleIcon()
    }

    private fun renderTitle() {
        containerView.textViewFactor.text = content.name
    }

    private fun renderImage() {
        Glide.with(context).load(content.image).into(containerView.imageViewFactor)
        containerView.imageViewFactor.setBackgroundResource(content.backgroundDrawable)
    }

    private fun renderDescriptionAndToggleIcon() {
        containerView.textViewFactorDescription.setText(content.advice)
        // For example, with open=true the description is VISIBLE and the button shows ico_less;
        // with open=false the description is GONE and the button shows ico_more.
        if (content.open) {
            containerView.imageButtonFactorExpandButton.setImageResource(R.drawable.ico_less)
            containerView.textViewFactorDescription.visibility = View.VISIBLE
        }
        else {
            containerView.textViewFactorDescription.visibility = View.GONE
            containerView.imageButtonFactorExpandButton.setImageResource(R.drawable.ico_more)
        }
    }

    override fun hookListeners(rootView: View?) {
        rootView?.onClick { toggleView() }
        containerView.imageButtonFactorExpandButton.onClick { toggleView() }
    }

    // beginDelayedTransition must run before the visibility change, so the parent animates the row
    // growing or shrinking. Toggling flips content.open, for example false to true, so the
    // expanded state stays on the model.
    private fun toggleView() {
        val parent = rootView!!.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent)
        content.open = !content.open
        renderDescriptionAndToggleIcon()
    }

    override fun setUpView(rootView: View?) {
    }
}
