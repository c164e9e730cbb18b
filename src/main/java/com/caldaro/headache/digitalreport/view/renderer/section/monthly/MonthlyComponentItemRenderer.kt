/*
 * Renders one item of the monthly graph. inflate builds the item layout and keeps it as
 * containerView for LayoutContainer, and render then binds the disability image from
 * content.drawableRes and the month label from content.day's short month name.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.monthly

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.caldaro.headache.R
import com.caldaro.headache.common.time.getShortMonthName
import com.caldaro.headache.common.view.activity.drawableWithId
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer

class MonthlyComponentItemRenderer : Renderer<MonthlyReportViewModel.Report>(), LayoutContainer {
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // The inflater must not be null, or this throws. The view is not attached to parent here.
        return inflater!!
                .inflate(R.layout.view_digital_report_monthly_graph_item, parent, false)
                .also { containerView = it }
    }

    /**
     * No setup and no listeners are needed, because render sets both views fully every time it
     * binds content.
     */
    override fun setUpView(rootView: View) = Unit

    override fun hookListeners(rootView: View) = Unit

    override fun render() {
        containerView.findViewById<AppCompatImageView>(R.id.disabilityImageView)
                .setImageDrawable(context.drawableWithId(content.drawableRes))

        containerView.findViewById<TextView>(R.id.monthTextView)
                .text = content.day.getShortMonthName()
    }
}
