/*
 * Shows one name from a StringListItem in a row that spans the parent's full width and has a fixed
 * height of 60 dp. Layout params are replaced on every render, so that size always applies.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_question_string_list_item.view.*

class QuestionnaireAnswerItemStringListItemRenderer : Renderer<QuestionnaireAnswerItem.StringListItem>(), LayoutContainer {

    // Set in inflate and read through the synthetic view accessors in render.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_string_list_item, parent, false)
        return containerView
    }

    override fun setUpView(rootView: View?) { nothing() }

    override fun hookListeners(rootView: View?) { }

    override fun render() {
        containerView.nameView.text = content.name
        // VIEW_HEIGHT is in dp and is converted to pixels for the current screen; at density 2.0
        // that is 120 px.
        containerView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                VIEW_HEIGHT.dpToPx()
        )
    }

    companion object {
        private const val VIEW_HEIGHT = 60
    }
}
