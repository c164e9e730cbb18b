/*
 * Builds the medication overuse page of the treatment screen as one vertical list: a status header
 * followed by one row per segment from the presenter's moStatus. inflate keeps the root view as
 * containerView so the synthetic view lookups resolve, and setUpView creates the adapter and
 * configures the RecyclerView. hookListeners subscribes to moStatus, and each non-null update
 * rebuilds the whole list and stores it in currentOveruseItems. onExpandCollapse maps that stored
 * list to flip one segment's collapsed flag. adapter must be assigned in setUpView before any
 * status reaches onMoStatusChanged. render is empty, so content comes only from the listener.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta
import com.caldaro.headache.treatment.presenter.MedicationOverusePresenter
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_medication_overuse_page.*

class MedicationOverusePageRenderer(private val presenter: MedicationOverusePresenter) :
    Renderer<TreatmentFragment.Page.MORisk>(), LayoutContainer, SegmentItemListener {

    // Assigned in inflate; LayoutContainer uses it to resolve recyclerViewMedicationOveruse, so
    // setUpView needs inflate to have run first.
    override lateinit var containerView: View

    private lateinit var adapter: RVRendererAdapter<MedicationOveruseItem>
    // Last list handed to the adapter, so one toggle starts from the state earlier toggles left.
    // It stays uninitialised until the first status arrives, so onExpandCollapse needs that update
    // first.
    private lateinit var currentOveruseItems: List<MedicationOveruseItem>

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // attachToRoot is false because the adapter, not this call, attaches the row to its
        // parent.
        val rootView = inflater!!.inflate(R.layout.view_medication_overuse_page, parent, false)
        containerView = rootView
        return rootView
    }

    override fun hookListeners(rootView: View?) {
        // The function reference means every moStatus change triggers a full rebuild of the items.
        presenter.viewModel.moStatus.addListener(::onMoStatusChanged)
    }

    override fun setUpView(rootView: View?) {
        // Each sealed subtype is bound to its own renderer; the segment renderer receives this
        // page as its SegmentItemListener.
        val builder = RendererBuilder<MedicationOveruseItem>()
            .bind(MedicationOveruseItem.Status::class.java, MedicationOveruseStatusItemRenderer())
            .bind(
                MedicationOveruseItem.Segment::class.java,
                MedicationOveruseSegmentItemRenderer(this)
            )

        adapter = RVRendererAdapter(builder)

        recyclerViewMedicationOveruse.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        // getDrawable returns a nullable value, and the !! throws if the divider drawable cannot
        // be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.treatment_list_divider)!!)
        recyclerViewMedicationOveruse.addItemDecoration(dividerItemDecoration)
        recyclerViewMedicationOveruse.adapter = adapter
    }

    private fun onMoStatusChanged(moStatus: MedicationOveruseViewModel.MoStatus?) {
        // A null status leaves the current list unchanged.
        if (moStatus == null) return

        // The status header is always added first, so it stays at index 0.
        val medicationOveruseItems = ArrayList<MedicationOveruseItem>()
        // Header colours and texts are copied from presenter.uiDetails and uiContent. Each segment
        // looks up its outcome with getValue, which throws if that outcome is missing from
        // segmentOutcome, and starts with isCollapsed set to true. For example, segments A, B, C
        // give the list Status, C, B, A.
        medicationOveruseItems.add(
            MedicationOveruseItem.Status(
                MedicationOveruseItem.Status.UiDetails(
                    presenter.uiDetails.primaryColor,
                    presenter.uiDetails.secondaryColor,
                    presenter.uiDetails.gradient,
                    presenter.uiDetails.textBackground
                ),
                MedicationOveruseItem.Status.Content(
                    presenter.uiContent.icon,
                    presenter.uiContent.sectionStatusTitle,
                    presenter.uiContent.sectionContentMain,
                    presenter.uiContent.sectionContentPrint
                )
            )
        )

        // Newest segments are shown first
        moStatus.segmentItems.asReversed().forEach { medicationOveruseSegmentItem ->
            medicationOveruseItems.add(
                MedicationOveruseItem.Segment(
                    MedicationOveruseItem.Segment.UiDetails(
                        presenter.uiContent.segmentOutcome.getValue(medicationOveruseSegmentItem.outcome).primary_color,
                        presenter.uiContent.segmentMissedDays,
                        presenter.uiContent.segmentPainDays
                    ),
                    MedicationOveruseItem.Segment.Content(
                        medicationOveruseSegmentItem.outcome,
                        context.getString(
                            R.string.date_range,
                            DateMapper.toString(medicationOveruseSegmentItem.startDate, DateMapper.Pattern.PeriodRange),
                            DateMapper.toString(medicationOveruseSegmentItem.endDate, DateMapper.Pattern.PeriodRange)
                        ),
                        presenter.uiContent.segmentOutcome.getValue(medicationOveruseSegmentItem.outcome).title,
                        presenter.uiContent.segmentOutcome.getValue(medicationOveruseSegmentItem.outcome).icon.twoX,
                        medicationOveruseSegmentItem.missed,
                        medicationOveruseSegmentItem.headacheDays,
                        true,
                        medicationOveruseSegmentItem.medications.map {
                            // Only the name, days taken and other-medication flag of each
                            // medication are kept.
                            MedicationSegmentItem(
                                it.name,
                                it.daysTaken,
                                it.isOtherMedication
                            )
                        }
                    )
                )
            )
        }

        // Stored before the adapter update so collapse toggles work on this exact list.
        currentOveruseItems = medicationOveruseItems
        adapter.diff(medicationOveruseItems)
    }

    override fun render() {}

    // Segments are matched by period, the formatted date range, so two segments with the same
    // range toggle together.
    override fun onExpandCollapse(expandCollapse: ExpandCollapse) {
        // Any action other than COLLAPSE expands the segment.
        val isCollapsed = expandCollapse.action == ExpandCollapseAction.COLLAPSE
        val updatedItems = currentOveruseItems.map { item ->
            if (item is MedicationOveruseItem.Segment && item.content.period == expandCollapse.period) {
                // The nested copy changes only isCollapsed and keeps every other field.
                item.copy(
                    content = item.content.copy(
                        isCollapsed = isCollapsed
                    )
                )
            } else {
                item
            }
        }
        currentOveruseItems = updatedItems
        // The adapter contents are fully replaced and refreshed here, unlike the diff used when a
        // new status arrives.
        adapter.clear()
        adapter.addAll(updatedItems)
        adapter.notifyDataSetChanged()
    }

    sealed class MedicationOveruseItem {
        data class Status(val uiDetails: UiDetails, val content: Content) : MedicationOveruseItem() {
            data class UiDetails(
                val primaryColor: String,
                val secondaryColor: String?,
                val gradient: MedicationOveruseUiMeta.Gradient?,
                val textBackground: String
            )

            data class Content(
                val icon: String,
                val title: String,
                val main: String?,
                val print: String?
            )
        }

        /**
         * Data class equality includes content.isCollapsed, so a toggled copy does not equal its
         * original.
         */
        data class Segment(val uiDetails: UiDetails, val content: Content) : MedicationOveruseItem() {
            data class UiDetails(
                val primaryColor: String,
                val missedDaysFormat: String,
                val painDaysFormat: String
            )

            /**
             * missed and headacheDays are counts, and the renderer pairs them with
             * missedDaysFormat and painDaysFormat from UiDetails.
             */
            data class Content(
                val outcome: String,
                val period: String,
                val riskTitle: String,
                val icon: String,
                val missed: Int,
                val headacheDays: Int,
                val isCollapsed: Boolean,
                val medicationItems: List<MedicationSegmentItem>
            )
        }
    }
}
