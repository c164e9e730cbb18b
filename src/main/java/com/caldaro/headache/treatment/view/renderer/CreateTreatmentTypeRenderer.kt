/*
 * Renders one selectable treatment type row with a radio-style image. render fills the texts from
 * CreateTreatmentTypeItem and picks the image from isSelected. It also wires a row click that
 * hands the item's type to the presenter's view model through the set extension. containerView is
 * assigned in inflate and must be set before render, since the synthetic views resolve through it.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.treatment.presenter.CreateTreatmentTypePresenter
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_create_treatment_type.*

class CreateTreatmentTypeRenderer(private val presenter: CreateTreatmentTypePresenter) :
    Renderer<CreateTreatmentTypeItem>(),
    LayoutContainer {

    override lateinit var containerView: View

    @get:DrawableRes
    private val imageResource
        get() =
            if (content.isSelected) R.drawable.radio_button_factor_selected
            else R.drawable.radio_button_not_selected

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(
            R.layout.row_create_treatment_type,
            parent,
            false
        )
        this.containerView = view
        return view
    }

    override fun render() {
        titleText.text = content.title
        subtitleText.text = content.subtitle
        radioButtonView.setImageResource(imageResource)
        // The listener is set again on every render and reads content only when clicked, so a
        // reused row reports the item it currently shows.
        rowView.onClick { onRowSelected() }
    }

    private fun onRowSelected() {
        presenter.viewModel.selectedType set content.type
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {}
}
