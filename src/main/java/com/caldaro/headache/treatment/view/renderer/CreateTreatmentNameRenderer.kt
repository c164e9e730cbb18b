/*
 * Shows one candidate treatment name as a list row and passes that same string back to the
 * presenter when the row is tapped. The row layout is inflated into containerView, which the
 * synthetic lookups rowTitle and rowView read from, so inflate must run before render.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.treatment.presenter.CreateTreatmentNamePresenter
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_create_treatment_name.*

/**
 * A [Renderer] for presenting a potential treatment name
 */
class CreateTreatmentNameRenderer(
    private val presenter: CreateTreatmentNamePresenter
) : Renderer<String>(), LayoutContainer {

    // Set only in inflate; reading it earlier throws, as it is lateinit.
    override lateinit var containerView: View

    // Passing false lets parent supply layout params while the list attaches the row itself.
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!
            .inflate(R.layout.row_create_treatment_name, parent, false)
            .also { containerView = it }
    }

    override fun render() {
        rowTitle.text = content
        // The listener is set again on every render, so a recycled row reports the name it
        // currently shows.
        rowView.onClick { onRowSelected() }
    }

    override fun hookListeners(rootView: View?) {
        //Do nothing
    }

    override fun setUpView(rootView: View?) {
        //Do nothing
    }

    /** Tells presenter that user selected this treatment name row */
    private fun onRowSelected() = presenter.onTreatmentNameSelected(content)
}
