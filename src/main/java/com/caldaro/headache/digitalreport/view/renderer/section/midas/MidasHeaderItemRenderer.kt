/*
 * Shows the heading row of the section list: the date range, a grade icon, the grade text and the
 * disability text. MidasItemRenderer has already resolved these to plain strings and a drawable id
 * from the mapped report. As in the component row, inflate must set containerView before render
 * reads the synthetic views.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.midas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.drawableWithId
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_digital_report_midas_header_item.*

class MidasHeaderItemRenderer: Renderer<MidasItemRenderer.Item.Header>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false so that the adapter can attach the row itself.
        containerView = inflater!!.inflate(R.layout.view_digital_report_midas_header_item, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        datesRangeView.text = content.dateRangeText
        // iconResId is the drawable that MidasReportMapper picks for each grade. It is resolved
        // here with this renderer's context through the shared drawableWithId helper.
        iconView.setImageDrawable(drawableWithId(context, content.iconResId))
        gradeLevelView.text = content.gradeText
        disabilityLevelView.text = content.disabilityText
    }

    override fun setUpView(rootView: View?) {
    }

}
