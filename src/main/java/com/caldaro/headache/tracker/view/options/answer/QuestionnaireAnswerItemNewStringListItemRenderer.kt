/*
 * Renders a text field for typing a new list entry; pressing the keyboard's Done action hands the
 * typed text to the constructor callback and clears the field. render sets the hint from content,
 * focuses the field and fixes the row height at 60 dp.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_question_new_string_list_item.*

class QuestionnaireAnswerItemNewStringListItemRenderer(private val onItemSelected: (String) -> Unit) :
    Renderer<QuestionnaireAnswerItem.NewStringListItem>(), LayoutContainer {

    companion object {
        private const val VIEW_HEIGHT = 60
    }

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_new_string_list_item, parent, false)
        return containerView!!
    }

    override fun hookListeners(rootView: View?) {
        // Returning true consumes Done so the keyboard's default handling is skipped; other
        // actions return false and proceed normally.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is passed as typed, so an empty field still invokes the callback with
                // an empty string.
                onItemSelected.invoke(editText.text.toString())
                editText.setText("")
                true
            } else {
                false
            }
        }
    }

    override fun setUpView(rootView: View?) {
        nothing()
    }

    override fun render() {
        editText.hint = content.hint
        editText.requestFocus()
        containerView!!.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, VIEW_HEIGHT.dpToPx())
    }

}
