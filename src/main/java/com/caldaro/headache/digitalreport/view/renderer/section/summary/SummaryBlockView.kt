/*
 * Shows one labelled figure in the digital report summary. It inflates its own layout into itself
 * and takes the label from the first attribute of its styleable set. It exposes text, number and
 * description values that read and write the inner text views.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_digital_report_section_summary_block.view.*

class SummaryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), LayoutContainer {

    override lateinit var containerView: View

    // Inflation must come first, because the descriptionText setter below writes to a child view
    // that exists only once the layout is attached to this view.
    init {
        containerView = LayoutInflater.from(context)
            .inflate(R.layout.view_digital_report_section_summary_block, this, true)

        // A missing attribute yields null, so the label falls back to empty text.
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.SummaryBlockView, 0, 0)
            .let { typedArray ->
                descriptionText = typedArray.getString(0) ?: ""
            }
    }

    var textValue: String
        get() = textValueView.text.toString()
        set(value) {
            // Assigning a value makes its view visible, and nothing in this class hides it again.
            textValueView.visibility = View.VISIBLE
            textValueView.text = value
        }

    var numberValue: String
        get() = numberValueView.text.toString()
        set(value) {
            numberValueView.visibility = View.VISIBLE
            numberValueView.text = value
        }

    var descriptionText: String
        get() = descriptionView.text.toString()
        set(value) {
            descriptionView.text = value
        }
}
