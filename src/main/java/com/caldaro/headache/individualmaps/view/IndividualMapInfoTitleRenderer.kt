/*
 * Renders a section title row for the individual maps info list by copying content.title into its
 * text view. It has no listeners and needs no extra setup.
 */
package com.caldaro.headache.individualmaps.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldaro.headache.R
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_individual_maps_info_title.view.*

class IndividualMapInfoTitleRenderer : Renderer<IndividualMapTitleViewModel>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView =  inflater!!.inflate(R.layout.view_individual_maps_info_title, parent, false)
        return containerView
    }

    override fun render() {
        containerView.titleIndividualMapsFactor.text = content.title
    }

    // Title rows are static, so there is nothing to hook up here.
    override fun hookListeners(rootView: View?) = Unit
    override fun setUpView(rootView: View?) = Unit
}
