package com.caldaro.headache.treatment.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.treatment.presenter.CreateTreatmentDoseFormulationPresenter
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_create_treatment_formulation.*

/**
 * A [Renderer] for presenting a dose formulation option
 */
class CreateTreatmentDoseFormulationRenderer(
    private val presenter: CreateTreatmentDoseFormulationPresenter
) : Renderer<CreateTreatmentDoseFormulationItem>(), LayoutContainer {

    // Assigned in inflate(); the synthetic view fields are looked up through it, so render()
    // before inflate() throws.
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Throws if inflater is null; parent only supplies layout params, since the row is not
        // attached.
        return inflater!!
            .inflate(R.layout.row_create_treatment_formulation, parent, false)
            .also { containerView = it }
    }

    override fun hookListeners(rootView: View?) {
        //Do nothing
    }

    override fun render() {
        titleText.text = content.title
        subtitleText.text = content.subtitle
        subtitleText.visibility = subtitleVisibility
        radioButtonView.setImageResource(imageResource)
        // Reset on each render, and content is read at click time, so the click reports the bound
        // item; the presenter gets the subtitle, not the title.
        rowView.onClick { onRowSelected() }
    }

    override fun setUpView(rootView: View?) {
        //Do nothing
    }

    /** Forwards the row selection to presenter for processing */
    private fun onRowSelected() = presenter.onPackageSelected(content.subtitle)

    /** The image resource to use for the radio button */
    private val imageResource: Int
        get() =
            if (content.isSelected) R.drawable.radio_button_factor_selected
            else R.drawable.radio_button_not_selected

    /** Indicates if the second line of text should be visible */
    private val subtitleVisibility: Int
        get() = if (content.subtitle.isEmpty()) View.GONE else View.VISIBLE
}
