/*
 * Renders a non-interactive section header row whose only bound data is content.title, written
 * into the inflated layout's text view on each render.
 */
package com.caldaro.headache.tracker.view.options.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.pedrogomez.renderers.Renderer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_treatment_dose_section_item.*

class QuestionnaireAnswerItemSectionRenderer : Renderer<QuestionnaireAnswerItem.MedicationSectionItem>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_treatment_dose_section_item, parent, false)
        return containerView!!
    }

    // Empty, so the header adds no click handling of its own.
    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {
        nothing()
    }

    override fun render() {
        // Rebound on every render, because a recycled row may still show an earlier section's
        // title.
        titleTextView.text = content.title
    }
}
