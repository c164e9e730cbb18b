/*
 * Binds the delete row of the treatment edit list through DataBindingRenderer, using
 * row_delete_treatment as its layout id. configureBinding only hands the presenter to the binding,
 * so any delete action is whatever the layout wires to that presenter.
 */
package com.caldaro.headache.treatment.view.renderer

import android.view.View

import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.databinding.RowDeleteTreatmentBinding
import com.caldaro.headache.treatment.presenter.EditTreatmentPresenter
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem

import kotlinx.android.extensions.LayoutContainer

class DeleteTreatmentRenderer(private val presenter: EditTreatmentPresenter) :
    DataBindingRenderer<RowDeleteTreatmentBinding, EditTreatmentItem.Delete>(),
    LayoutContainer {
    override val layoutId = R.layout.row_delete_treatment

    override fun configureBinding(binding: RowDeleteTreatmentBinding) {
        binding.presenter = presenter
    }

    override fun hookListeners(rootView: View?) {
    }
}
