/*
 * Provides a tappable row that shows either a placeholder or a chosen value. Both hint texts come
 * from XML attributes read once at construction. Assigning status redraws the value text and shows
 * or hides the secondary hint label. A tap on the clickable child calls whatever listener is set.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.comparison

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R

import kotlinx.android.extensions.LayoutContainer

class ComparisonRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), LayoutContainer {

    override val containerView: View

    private val emptyHint: String

    /**
     * The setter redraws on every assignment, including when the same value is assigned again.
     */
    var status: Status = Status.Empty
        set(value) {
            field = value
            updateSelectedValue()
        }

    /**
     * Stays null until a caller assigns it, and taps do nothing until then.
     */
    var listener: (() -> Unit)? = null

    init {
        containerView =
            LayoutInflater.from(context).inflate(R.layout.view_comparison_row, this, true)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ComparisonRowView, 0, 0)
        findViewById<TextView>(R.id.nonEmptyHintView).text = typedArray.getString(
            R.styleable.ComparisonRowView_nonEmptyHint
        )
        // If the emptyHint attribute is absent, an empty placeholder string is used.
        emptyHint = typedArray.getString(R.styleable.ComparisonRowView_emptyHint) ?: ""
        // The status initializer does not run the setter, so this call draws the initial Empty
        // state once the child views are inflated.
        updateSelectedValue()
        findViewById<View>(R.id.clickableView).setOnClickListener {
            listener?.invoke()
        }
    }

    private fun updateSelectedValue() {
        // Empty shows the placeholder and hides the secondary label. Filled shows its text and
        // reveals the label.
        when (status) {
            Status.Empty -> {
                findViewById<TextView>(R.id.selectedOptionView).text = emptyHint
                findViewById<TextView>(R.id.nonEmptyHintView).visibility = View.GONE
            }
            is Status.Filled -> {
                findViewById<TextView>(R.id.selectedOptionView).text =
                    (status as Status.Filled).text
                findViewById<TextView>(R.id.nonEmptyHintView).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Being sealed lets the when in updateSelectedValue cover every case without an else branch.
     */
    sealed class Status {
        object Empty : Status()
        data class Filled(val text: String) : Status()
    }

}
