/*
 * Renders a tappable link row for QuestionnaireAnswerItem.LinkItem, showing its text underlined
 * and calling onItemSelected with no argument on a tap. The row is inflated into containerView,
 * which hookListeners and render use afterwards. Every render rebuilds the styled text and sets a
 * fixed row height.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.caldaro.headache.R
import com.caldaro.headache.common.android.spannable.spannable
import com.caldaro.headache.common.kotlin.nothing
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

class QuestionnaireAnswerItemLinkRenderer(
    private val onItemSelected: () -> Unit
) : Renderer<QuestionnaireAnswerItem.LinkItem>(), LayoutContainer {

    companion object {
        /**
         * Row height in dp; render converts it with dpToPx, so at a density of 2.0 the row is 176
         * px tall.
         */
        private const val VIEW_HEIGHT = 88
    }

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
        containerView.setOnClickListener { onItemSelected() }
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_link_answer_item, parent, false)
        return containerView
    }

    override fun render() {
        containerView.apply {
            findViewById<AppCompatTextView>(R.id.linkView).text =
                spannable(this@QuestionnaireAnswerItemLinkRenderer.context) {
                    underline { +content.text }
                }.toCharSequence()
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, dpToPx(VIEW_HEIGHT))
        }
    }

    override fun setUpView(rootView: View?) = nothing()
}
