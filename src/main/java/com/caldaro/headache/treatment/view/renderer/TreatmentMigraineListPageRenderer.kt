/*
 * Shows the migraine-treatment page as a RecyclerView list fed by the presenter's view model.
 * setUpView builds the inner adapter, with one item renderer per TreatmentItem kind, and attaches
 * it to the list. hookListeners subscribes to the treatments value so that each later change
 * rebuilds the list, and render pulls the current value once. A value with treatments becomes
 * three titled sections, while a value with none becomes a single empty-case row. Both paths call
 * diff on the lateinit adapter, so setUpView must have run before either of them.
 */
package com.caldaro.headache.treatment.view.renderer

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
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.MigraineTreatmentPresenter
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.treatment.view.TreatmentFragment.TreatmentItem
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_medication_migraine_page.medicationsRecyclerView

class TreatmentMigraineListPageRenderer(private val presenter: MigraineTreatmentPresenter)
    : Renderer<TreatmentFragment.Page.MigraineTreatments>(), LayoutContainer {

    /**
     * Assigned only in setUpView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RVRendererAdapter<TreatmentItem>
    /**
     * Set in inflate; synthetic lookups such as medicationsRecyclerView resolve against this view,
     * so it must be assigned before setUpView touches the list.
     */
    override lateinit var containerView: View

    /**
     * Passed unchanged to every ItemContent, so each treatment row asks for its edit button.
     */
    private val showEditButton = true

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false because the parent RecyclerView attaches the page itself; a null
        // inflater throws here.
        return inflater!!.inflate(R.layout.view_medication_migraine_page, parent, false).also {
            containerView = it
        }
    }

    override fun hookListeners(rootView: View?) {
        // Every change to treatments after this point re-runs the list build below.
        presenter.viewModel.treatments.addListener(::onMigraineTreatmentChanged)
    }

    /**
     * A null value is ignored and leaves the current list as it is. Sorting by id before grouping
     * keeps rows inside each section in id order.
     */
    private fun onMigraineTreatmentChanged(treatment: TreatmentListPresentationModel?) {
        treatment?.let {
            if (it.hasAnyTreatment) {
                configureTreatmentList(it.all.sortedBy { item -> item.id })
            } else {
                showEmptyCase()
            }
        }
    }

    private fun configureTreatmentList(treatments: List<TreatmentListPresentationModel.Treatment>) {
        val items = mutableListOf<TreatmentItem>()

        // Sections always come in this fixed order, and each title records whether its section is
        // empty. Example: two acute, no preventative and one non-pharmacologic treatment give six
        // items: three titles and three rows, with the preventative title flagged empty. A type
        // outside these three gets no row.
        val acuteItems = treatments.filter { it.type == Treatment.Type.Acute }
        items += TreatmentItem.SectionTitle(context.getString(R.string.treatment_type_acute_title), acuteItems.isEmpty())
        items += acuteItems.map { TreatmentItem.ItemContent(it, showEditButton) }

        val preventativeItems = treatments.filter { it.type == Treatment.Type.Preventative }
        items += TreatmentItem.SectionTitle(context.getString(R.string.treatment_type_preventative_title), preventativeItems.isEmpty())
        items += preventativeItems.map { TreatmentItem.ItemContent(it, showEditButton) }

        val nonPharmacologicItems = treatments.filter { it.type == Treatment.Type.NonPharmacologic }
        items += TreatmentItem.SectionTitle(context.getString(R.string.treatment_type_non_pharmacologic_title), nonPharmacologicItems.isEmpty())
        items += nonPharmacologicItems.map { TreatmentItem.ItemContent(it, showEditButton) }

        // A new divider is built on every call but only attached when the list has no decoration
        // yet.
        val recyclerViewHorizontalDivider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(context!!, R.drawable.treatment_list_divider)!!)
        }

        // The list is rebuilt on every change; add the divider only once
        if (medicationsRecyclerView.itemDecorationCount == 0) {
            medicationsRecyclerView.addItemDecoration(recyclerViewHorizontalDivider)
        }

        // Hands the whole rebuilt list to the adapter through the shared diff helper.
        adapter.diff(items)
    }

    /**
     * Replaces any sections with this one row.
     */
    private fun showEmptyCase() {
        adapter.diff(listOf(TreatmentItem.EmptyCase(
            false,
            context.getString(R.string.question_tracker_no_medications_title),
            context.getString(R.string.edit_treatment_empty_case_description),
            R.drawable.factors_taken_treatment_grey
        )))
    }

    override fun render() {
        // Pulls the current value directly, so the page is filled without waiting for a change
        // event.
        onMigraineTreatmentChanged(presenter.viewModel.treatments.get())
    }

    override fun setUpView(rootView: View?) {
        // Maps each item class to its prototype renderer; treatment rows forward edit taps to
        // presenter.onEditTreatment.
        val builder = RendererBuilder<TreatmentItem>()
            .bind(TreatmentItem.EmptyCase::class.java, TreatmentNoMedicationItemRenderer())
            .bind(TreatmentItem.ItemContent::class.java, MigraineTreatmentListItemRenderer(presenter::onEditTreatment))
            .bind(TreatmentItem.SectionTitle::class.java, TreatmentSectionTitleItemRenderer())
        adapter = RVRendererAdapter(builder)

        // Vertical and not reversed, matching the vertical divider added in
        // configureTreatmentList.
        medicationsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        medicationsRecyclerView.adapter = adapter
    }

}
