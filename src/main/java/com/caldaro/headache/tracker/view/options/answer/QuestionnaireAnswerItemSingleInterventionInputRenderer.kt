/*
 * Shows a text field with a tick button and a progress view, and submits one trimmed, non-empty
 * entry through onItemInput. render wires three inputs: the keyboard done action, a text watcher
 * that dims the tick while the text is blank, and the tick click. The keyboard path and the tick
 * path both end in onTextSelected, which hides the keyboard, passes the text on and clears the
 * field. While content.isLoading, the progress view replaces the tick, and the keyboard path
 * refuses to submit.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.android.onKeyboardActionDone
import com.caldaro.headache.common.kotlin.nothing
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_treatment_tracker_intervention_input_item.view.*

class QuestionnaireAnswerItemSingleInterventionInputRenderer(
        private val onItemInput: (text: String) -> Unit
) : Renderer<QuestionnaireAnswerItem.SingleInterventionInputItem>(), LayoutContainer {

    // Assigned in inflate and read by every other method, so inflate must run before render or any
    // listener fires.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_treatment_tracker_intervention_input_item, parent, false)
        return containerView
    }

    override fun setUpView(rootView: View?) { nothing() }

    override fun hookListeners(rootView: View?) { }

    override fun render() {
        containerView.trackerSingleInterventionEditText.onKeyboardActionDone {
            onKeyboardDone()
        }
        containerView.trackerSingleInterventionEditText.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Whitespace-only text such as "   " trims to empty, so the tick drops to 0.4
                // alpha; any other text brings it back to 1.0.
                if (s.trim().isEmpty()) containerView.trackerSingleInterventionTick.alpha = DISABLED_ALPHA
                else containerView.trackerSingleInterventionTick.alpha = ENABLED_ALPHA
            }
        })
        // This path has no isLoading check because a GONE tick receives no clicks. The empty check
        // matches the keyboard path.
        containerView.trackerSingleInterventionTick.onClick {
            val inputString = containerView.trackerSingleInterventionEditText.text.toString().trim()
            if (inputString.isEmpty()) return@onClick
            onTextSelected(inputString)
        }
        if (content.isLoading) {
            containerView.trackerSingleInterventionTick.visibility = View.GONE
            containerView.trackerSingleInterventionProgress.visibility = View.VISIBLE
        } else {
            containerView.trackerSingleInterventionTick.visibility = View.VISIBLE
            containerView.trackerSingleInterventionProgress.visibility = View.GONE
        }
    }

    // The keyboard stays usable while the tick is hidden, so this path has to check isLoading
    // itself.
    private fun onKeyboardDone() {
        val inputString = containerView.trackerSingleInterventionEditText.text.toString().trim()
        if (inputString.isEmpty()) return
        if (content.isLoading) return
        onTextSelected(inputString)
    }

    // Clearing the field fires the text watcher with empty text, so the tick dims to 0.4 again.
    // The callback has already received its own trimmed copy by then.
    private fun onTextSelected(text: String) {
        containerView.trackerSingleInterventionEditText.hideSoftKeyboard()
        onItemInput(text)
        containerView.trackerSingleInterventionEditText.text?.clear()
    }

    // Alpha for the tick when it is dimmed (0.4) and when it is active (1.0).
    private companion object {
        const val DISABLED_ALPHA = 0.4f
        const val ENABLED_ALPHA = 1.0f
    }
}
