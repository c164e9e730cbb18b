/*
 * Shows one saved intervention's name with a delete button. Clicking the button reports content.id
 * through onItemDelete. While content.isDeleting, the button is hidden and a progress view shows
 * in its place, so a delete cannot be sent twice from the same row.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_treatment_tracker_intervention_item.view.*

class QuestionnaireAnswerItemSingleInterventionRenderer(
        private val onItemDelete: (id: String) -> Unit
) : Renderer<QuestionnaireAnswerItem.SingleInterventionItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_treatment_tracker_intervention_item, parent, false)
        return containerView
    }

    override fun render() {
        containerView.interventionTextView.text = content.name
        // The lambda reads content when the click happens, so it reports the id of the item bound
        // at that moment.
        containerView.interventionDeleteButton.onClick {
            onItemDelete(content.id)
        }
        // Exactly one of the button and the progress view is visible after each render.
        if (content.isDeleting) {
            containerView.interventionDeleteProgress.visibility = View.VISIBLE
            containerView.interventionDeleteButton.visibility = View.GONE
        } else {
            containerView.interventionDeleteButton.visibility = View.VISIBLE
            containerView.interventionDeleteProgress.visibility = View.GONE
        }
    }

    override fun hookListeners(rootView: View?) { }

    override fun setUpView(rootView: View?) { }
}
