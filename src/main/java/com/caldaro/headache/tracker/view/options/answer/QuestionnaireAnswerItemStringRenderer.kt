/*
 * Renders one selectable string answer. Tapping the row reports content.value through
 * onItemSelected. render sizes the row to the constructor's height and puts the same value in both
 * a plain text view and a selected text view. It tints the selected view with
 * content.selectedColor and shows only one of the two views, depending on isSelected. The
 * separator follows shouldShowSeparator.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.onlyOneVisible
import com.caldaro.headache.common.view.activity.colorWithId
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_question_string_answer_item.view.*

class QuestionnaireAnswerItemStringRenderer(
    private val height: Int,
    private val onItemSelected: (value: String) -> Unit
) : Renderer<QuestionnaireAnswerItem.StringItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_string_answer_item, parent, false)
        return containerView
    }

    override fun setUpView(rootView: View?) { nothing() }

    override fun hookListeners(rootView: View?) {
        // The listener is set once but reads content when the click happens, so it reports the
        // value of the item bound at that moment.
        containerView.setOnClickListener { onItemSelected(content.value) }
    }

    override fun render() {
        // height is used exactly as passed, in pixels, with no dp conversion, and it replaces any
        // size the layout declared.
        containerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height
        )
        // Both views carry the same text, so switching the selection only changes which view
        // shows, not what the row says.
        containerView.stringView.text = content.value
        containerView.selectedStringView.text = content.value
        containerView.selectedStringView.setTextColor(context.colorWithId(content.selectedColor))
        // index 0 shows the selected text, index 1 the plain one
        listOf(containerView.selectedStringView, containerView.stringView).onlyOneVisible(
            if (content.isSelected) 0 else 1
        )
        // GONE also frees the separator's space, so rows without a separator are shorter inside
        // the fixed height.
        containerView.separatorView.visibility = if (content.shouldShowSeparator)
            View.VISIBLE else View.GONE
    }
}
