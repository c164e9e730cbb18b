/*
 * Renders a numeric answer row for QuestionnaireAnswerItem.IntegerItem and reports taps with the
 * item's value string. inflate stores the row in containerView, which hookListeners and render
 * both depend on, so it has to run first. render then restyles the same view for whichever item is
 * currently bound, setting enabled state, row height, text, text colour and separator.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.colorWithId
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

class QuestionnaireAnswerItemIntegerRenderer(
    private val height: Int,
    private val onItemSelected: (String) -> Unit
) : Renderer<QuestionnaireAnswerItem.IntegerItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
        // content is read at tap time, so a recycled row reports the value of the item bound at
        // that moment.
        containerView.setOnClickListener { onItemSelected(content.value) }
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_integer_answer_item, parent, false)
        return containerView
    }

    override fun render() {
        containerView.apply {
            isEnabled = content.isEnabled
            // Renderer's height and context, not the view's own properties
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, this@QuestionnaireAnswerItemIntegerRenderer.height)
            findViewById<TextView>(R.id.numberView).text = content.value
            findViewById<TextView>(R.id.numberView).setTextColor(
                this@QuestionnaireAnswerItemIntegerRenderer.context.colorWithId(
                    if (content.isEnabled) R.color.white else R.color.white_alpha20
                )
            )
            // GONE rather than INVISIBLE, so a hidden separator takes no space in the row.
            findViewById<View>(R.id.separatorView).visibility = when {
                content.shouldShowSeparator -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun setUpView(rootView: View?) = nothing()
}
