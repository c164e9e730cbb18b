/*
 * Renderer that shows one comparison row: it inflates the detail item layout and fills its title,
 * two period values, difference and trend icon from an Item. The inflated view is stored in
 * containerView, and the synthetic view references used by render look up their views through it,
 * so render only works after inflate has run.
 */
package com.caldaro.headache.digitalreport.view.comparison

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.activity.drawableWithId
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_comparison_detail_item.*

class ComparisonDetailItemRenderer : Renderer<ComparisonDetailViewModel.Item>(), LayoutContainer {

    // Set only by inflate; reading it earlier throws.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // A null inflater fails here with an exception; attachToRoot is false, so parent only
        // provides layout parameters.
        return inflater!!
            .inflate(R.layout.view_comparison_detail_item, parent, false)
            .also { containerView = it }
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }

    override fun render() {
        // Each TextResource becomes a string with the renderer's context; the colour and drawable
        // ids go through context helpers.
        titleView.text = content.title.toString(context)
        titleView.setTextColor(context.colorWithId(content.titleColor))
        firstPeriodContentView.text = content.firstPeriodText.toString(context)
        secondPeriodContentView.text = content.secondPeriodText.toString(context)
        diffContentView.text = content.differenceText.toString(context)
        trendContentView.setImageDrawable(context.drawableWithId(content.trendDrawableRes))
    }
}
