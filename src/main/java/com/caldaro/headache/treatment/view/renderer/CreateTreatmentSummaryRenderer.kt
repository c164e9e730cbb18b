/*
 * Renders one summary row of the treatment creation list. inflate stores the row as containerView,
 * and the synthetic rowTitle and rowSubtitle lookups in render resolve through it, so inflate must
 * run before render.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.caldaro.headache.R
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_create_treatment_summary.*

class CreateTreatmentSummaryRenderer : Renderer<CreateTreatmentSummaryItem>(), LayoutContainer {
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.row_create_treatment_summary, parent, false)
        containerView = view
        return view
    }

    override fun render() {
        rowTitle.text = content.title
        rowSubtitle.text = content.subtitle
        // A null or empty subtitle hides the line (GONE), so the title stands alone.
        rowSubtitle.isVisible = content.subtitle.isNullOrEmpty().not()
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun setUpView(rootView: View?) {
    }
}
