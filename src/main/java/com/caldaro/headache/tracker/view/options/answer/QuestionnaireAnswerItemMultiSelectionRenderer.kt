/*
 * Renders one selectable answer row as a radio button or a checkbox, chosen per item by
 * singleSelection, and passes the item's name to the constructor callback on each tap. Views are
 * inflated and wired once, and render rebinds them from content each time, so the checked state
 * comes from content rather than from the widgets.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.button.setTintColor
import com.caldaro.headache.common.view.checkbox.setSafeChecked
import com.mcxiaoke.koi.ext.dpToPx
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_question_multi_seletion_answer_item.*

class QuestionnaireAnswerItemMultiSelectionRenderer(private val onItemSelected: (String) -> Unit) :
    Renderer<QuestionnaireAnswerItem.MultiAnswersItem>(), LayoutContainer {

    companion object {
        /**
         * Row height in dp, converted to pixels in render; at a screen density of 2 this becomes
         * 120 px.
         */
        private const val COMPACT_VIEW_HEIGHT = 60
    }

    // Inflated row; the synthetic view lookups resolve against it, so inflate must set it before
    // anything else runs.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_question_multi_seletion_answer_item, parent, false)
        return containerView!!
    }

    override fun hookListeners(rootView: View?) {
        containerView!!.onClick {
            checkboxView.setSafeChecked(!checkboxView.isChecked)
            // Both buttons flip whichever one is visible; the next render resets them from
            // content.isSelected.
            radioButtonView.isChecked = !radioButtonView.isChecked
            onItemSelected.invoke(content.name)
        }
        // A direct tap on a button toggles it by itself, so these listeners only forward the name.
        checkboxView.onClick {
            onItemSelected.invoke(content.name)
        }
        radioButtonView.onClick {
            onItemSelected.invoke(content.name)
        }
    }

    override fun setUpView(rootView: View?) {
        nothing()
    }

    override fun render() {
        checkboxNameView.text = content.name
        if (content.singleSelection) {
            radioButtonView.visibility = View.VISIBLE
            checkboxView.visibility = View.GONE
            radioButtonView.isChecked = content.isSelected
            radioButtonView.setTintColor(content.color, R.color.btn_radio_not_checked)
        } else {
            radioButtonView.visibility = View.GONE
            checkboxView.visibility = View.VISIBLE
            checkboxView.setSafeChecked(content.isSelected)
            checkboxView.setTintColor(content.color, R.color.btn_radio_not_checked)
        }
        containerView!!.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, COMPACT_VIEW_HEIGHT.dpToPx())
    }

}
