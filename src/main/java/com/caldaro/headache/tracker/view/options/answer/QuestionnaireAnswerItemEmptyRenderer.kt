/*
 * Renders the placeholder answer row for QuestionnaireAnswerItem.EmptyItem: it inflates a fixed
 * layout into containerView and, on each render, only stretches it to the parent's width at
 * content height, with no listeners and nothing read from content.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

class QuestionnaireAnswerItemEmptyRenderer : Renderer<QuestionnaireAnswerItem.EmptyItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Must be assigned here because render later reads the lateinit containerView.
        containerView = inflater!!.inflate(R.layout.view_question_empty_answer_item, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {}

    override fun render() {
        containerView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun setUpView(rootView: View?) = nothing()
}
