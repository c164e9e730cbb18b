/*
 * Renders a checkable medication row for QuestionnaireAnswerItem.MedicationItem and reports taps
 * with the item's id. inflate stores the row in containerView, and hookListeners wires both the
 * whole row and its checkbox. render syncs name, detail, checked state and tint from the bound
 * item each time, so the box shown follows content.isSelected after every rebind.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.button.setTintColor
import com.caldaro.headache.common.view.checkbox.setSafeChecked
import com.mcxiaoke.koi.ext.dpToPx
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer

class QuestionnaireAnswerItemMedicationRenderer(
    private val onItemSelected: (String) -> Unit
) : Renderer<QuestionnaireAnswerItem.MedicationItem>(), LayoutContainer {

    companion object {
        private const val VIEW_HEIGHT = 88
    }

    override lateinit var containerView: View

    override fun hookListeners(rootView: View?) {
        containerView.setOnClickListener {
            // A tap on the row outside the checkbox flips the box by hand before reporting, so the
            // visible state changes at once.
            containerView.findViewById<AppCompatCheckBox>(R.id.checkboxView).setSafeChecked(
                containerView.findViewById<AppCompatCheckBox>(R.id.checkboxView).isChecked.not()
            )
            onItemSelected(content.id)
        }
        // A direct tap on the checkbox toggles it itself and does not reach the row's listener, so
        // this one only reports the id.
        containerView.findViewById<AppCompatCheckBox>(R.id.checkboxView).setOnClickListener {
            onItemSelected(content.id)
        }
    }

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView =
            inflater!!.inflate(R.layout.view_question_medication_answer_item, parent, false)
        return containerView
    }

    override fun render() {
        containerView.apply {
            findViewById<TextView>(R.id.checkboxNameView).text = content.name
            findViewById<TextView>(R.id.checkboxDetailView).text = content.detail
            findViewById<AppCompatCheckBox>(R.id.checkboxView).setSafeChecked(
                content.isSelected
            )
            findViewById<AppCompatCheckBox>(R.id.checkboxView).setTintColor(
                content.color,
                R.color.btn_radio_not_checked
            )
            layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, dpToPx(VIEW_HEIGHT))
        }
    }

    override fun setUpView(rootView: View?) = nothing()
}
