/*
 * Shows one component row of the section list. It loads the component's icon from its URL into the
 * icon view with Glide, and fills the badge with the day count and the description with the
 * definition text. inflate must run before render, because the synthetic view lookups read
 * containerView.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.midas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.caldaro.headache.R
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_digital_report_midas_component_item.*

class MidasComponentItemRenderer: Renderer<MidasItemRenderer.Item.Component>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false because the adapter attaches the row itself. The non-null
        // assertion expects the library to always pass an inflater.
        containerView = inflater!!.inflate(R.layout.view_digital_report_midas_component_item, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        Glide.with(context)
            .load(content.iconUrl)
            .into(iconView)
        // The Int day count is turned into text first, so 3 days shows as "3" in the badge.
        badgeView.text = content.days.toString()
        descriptionView.text = content.definition
    }

    override fun setUpView(rootView: View?) {
    }

}
