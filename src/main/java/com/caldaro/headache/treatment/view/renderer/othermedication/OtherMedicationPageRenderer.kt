/*
 * Shows the other-medication page as a vertical RecyclerView that lists the treatments, or shows a
 * single empty-case card when there are none. inflate must run first, because it stores the
 * inflated view in containerView, which every later step reads. setUpView then builds an adapter
 * that maps EmptyCase and ItemContent items to their own renderers. Changes to the presenter's
 * medications field arrive through the listener added in hookListeners, and render reads the same
 * field directly; both paths end in onMedicationsChanged. That method also switches the single
 * divider decoration on for the list and off for the empty state.
 */
package com.caldaro.headache.treatment.view.renderer.othermedication

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.treatment.presenter.OtherMedicationPresenter
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.EmptyCase
import com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem.ItemContent
import com.caldaro.headache.treatment.view.renderer.MigraineTreatmentListItemRenderer
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel
import com.caldaro.headache.treatment.view.renderer.TreatmentNoMedicationItemRenderer
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_other_medication_page.view.*

class OtherMedicationPageRenderer(
	private val presenter: OtherMedicationPresenter
) : Renderer<TreatmentFragment.Page.OtherMedication>(),
	LayoutContainer {

	override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
		// Assigning containerView here is what lets the lateinit accesses in setUpView and the
		// update methods succeed.
		return inflater!!.inflate(R.layout.view_other_medication_page, parent, false).also { containerView = it }
	}

	override fun hookListeners(rootView: View?) {
		// Each later change of medications goes through the same update path that render uses.
		presenter.viewModel.medications.addListener(::onMedicationsChanged)
	}

	override lateinit var containerView: View

	private lateinit var adapter: RVRendererAdapter<TreatmentFragment.TreatmentItem>

	override fun setUpView(rootView: View?) {
		val builder = RendererBuilder<TreatmentFragment.TreatmentItem>()
			.bind(EmptyCase::class.java, TreatmentNoMedicationItemRenderer())
			.bind(ItemContent::class.java, MigraineTreatmentListItemRenderer(presenter::onEditTreatment))
		adapter = RVRendererAdapter(builder)
		containerView.otherMedicationsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		containerView.otherMedicationsRecyclerView.adapter = adapter
	}

	override fun render() {
		// Reading the current value directly makes the page show a model that was already set
		// before the listener fired.
		onMedicationsChanged(presenter.viewModel.medications.get())
	}

	private fun onMedicationsChanged(it: TreatmentListPresentationModel?) {
		// A null model leaves the current list and decoration as they are.
		if (it != null) {
			if (it.hasAnyTreatment) {
				// Only one divider decoration is kept; showEmptyCase removes it again
				if (containerView.otherMedicationsRecyclerView.itemDecorationCount == 0) {
					val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
					val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.treatment_list_divider)
					divider.setDrawable(dividerDrawable!!)
					containerView.otherMedicationsRecyclerView.addItemDecoration(divider)
				}
				// Each entry of all becomes an ItemContent with the flag set to true, while the
				// empty case passes false.
				val items = it.all.map { ItemContent(it, true) }
				adapter.diff(items)
			} else {
				showEmptyCase()
			}
		}
	}

	private fun showEmptyCase() {
		// Index 0 holds the only divider, the one onMedicationsChanged adds, so removing it leaves
		// the empty card without a divider.
		if (containerView.otherMedicationsRecyclerView.itemDecorationCount > 0) containerView.otherMedicationsRecyclerView.removeItemDecorationAt(0)
		val emptyTitle = context.getString(R.string.medication_other_no_medications_title)
		val emptyDescription = context.getString(R.string.medication_other_no_medications_description)
		val items = listOf<TreatmentFragment.TreatmentItem>(
			EmptyCase(
				false, textTitle = emptyTitle, textDescription = emptyDescription, iconResource = R.drawable.other_medication_empty_case
			)
		)
		adapter.diff(items)
	}
}
