/*
 * A custom ConstraintLayout that inflates one legend entry, a coloured block with a title, and
 * fills it from XML attributes. The init block reads the styled attributes and passes them through
 * the property setters, which write into the inflated views.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.legend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.colorWithId
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_digital_report_graph_legend_block.view.*

class LegendBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), LayoutContainer {

    // Inflating with attachToRoot true makes this view the parent of colorView and titleView.
    override var containerView: View = LayoutInflater.from(context).inflate(R.layout.view_digital_report_graph_legend_block, this, true)

    init {
        // Attribute indices: 0 = color, 1 = color height, 2 = title
        context.theme.obtainStyledAttributes(attrs, R.styleable.LegendBlockView, 0, 0).apply {
            // Missing attributes fall back to an empty title, the white colour and the default
            // height dimension.
            title = getString(2) ?: ""
            legendColor = getResourceId(0, R.color.white)
            legendColorHeight = getDimension(1, resources.getDimension(R.dimen.digital_report_legend_item_color_element_height))
        }
    }

    @get:ColorRes
    @setparam:ColorRes
    var legendColor
        get() = R.color.white
        set(value) {
            this.colorView.setBackgroundColor(context.colorWithId(value))
        }

    var title
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var legendColorHeight
        get() = 0f
        set(value) {
            // Reassigning layoutParams applies the new height, and the float is truncated, so 24.7
            // becomes 24 pixels.
            colorView.layoutParams = colorView.layoutParams.also { it.height = value.toInt() }
        }


}
