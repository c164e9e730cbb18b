/*
 * Renders one medication overuse period segment: a header with icon and range, a color-tinted risk
 * block, and an expandable medication list drawn by a nested RecyclerView. render binds every view
 * from content, rebuilds the nested adapter, fills it with the segment's medication items, then
 * shows or hides the expanded layout from isCollapsed. Header clicks do not change any view here;
 * they send an ExpandCollapse to the SegmentItemListener, and this renderer shows a new state only
 * on a later render.
 */
package com.caldaro.headache.treatment.view.renderer.medicationoveruse

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldaro.headache.R
import com.caldaro.headache.common.view.activity.DataBindingRenderer
import com.caldaro.headache.common.view.recyclerview.MiddleDividerItemDecoration
import com.caldaro.headache.databinding.ViewMedicationOveruseSegmentItemBinding
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import kotlin.text.contains

class MedicationOveruseSegmentItemRenderer(private val listener: SegmentItemListener)
    : DataBindingRenderer<ViewMedicationOveruseSegmentItemBinding, MedicationOverusePageRenderer.MedicationOveruseItem.Segment>() {

    companion object {
        /**
         * Matched case-sensitively as a substring of outcome, so "POSSIBLE_OVERUSE" shows the
         * subtitle while "possible" hides it, even though its text is always set.
         */
        private const val POSSIBLE_KEY = "POSSIBLE"
    }

    private lateinit var adapter: RVRendererAdapter<MedicationSegmentItem>

    override fun configureBinding(binding: ViewMedicationOveruseSegmentItemBinding) {
    }

    override val layoutId: Int = R.layout.view_medication_overuse_segment_item

    override fun render() {

        // An unparseable primaryColor falls back to the mo_status_fallback resource color inside
        // the mapper.
        val color = MedicationOveruseColorMapper.map(context, content.uiDetails.primaryColor)

        Glide.with(context).load(content.content.icon).into(containerView.findViewById<ImageView>(R.id.mo_segment_icon))
        containerView.findViewById<TextView>(R.id.mo_segment_range_text).text = content.content.period
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_risk_title).text = content.content.riskTitle
        // String.format uses the default locale; a format of "%d days" with missed 3 gives "3
        // days".
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_risk_subtitle).text =
                String.format(content.uiDetails.missedDaysFormat, content.content.missed)
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_migraine_days).text =
                String.format(content.uiDetails.painDaysFormat, content.content.headacheDays)
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_risk_title).setTextColor(color)
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_risk_subtitle).setTextColor(color)

        // Outcome label
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_risk_subtitle).run {
            visibility = if (content.content.outcome.contains(POSSIBLE_KEY)) View.VISIBLE else View.GONE
        }

        // All three header views route to the same handler, so tapping anywhere in the header
        // requests the same toggle.
        containerView.findViewById<ImageView>(R.id.mo_segment_icon).onClick { onPeriodClicked() }
        containerView.findViewById<TextView>(R.id.mo_segment_range_text).onClick { onPeriodClicked() }
        containerView.findViewById<ImageView>(R.id.mo_segment_expand_icon).onClick { onPeriodClicked() }


        setUpAdapter()

        // The label shows when at least one item reports isOtherMedication.
        val hasPrescribed = content.content.medicationItems.any { it.isOtherMedication }

        if (hasPrescribed) {
            containerView.findViewById<TextView>(R.id.segmentPrescribedText).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.segmentPrescribedText).visibility = View.GONE
        }

        // An empty medication list hides the names and days headings and the divider together.
        updateMedicationLayout(content.content.medicationItems.isNotEmpty())

        // Items go into the adapter just attached in setUpAdapter, so each render starts from a
        // fresh adapter.
        adapter.diffUpdate(content.content.medicationItems)
        // Collapsed shows the drop-down arrow and hides the expanded block; otherwise the drop-up
        // arrow and the block are shown.
        if (content.content.isCollapsed) {
            containerView.findViewById<ImageView>(R.id.mo_segment_expand_icon).setImageResource(R.drawable.drop_down_arrow_icon)
            containerView.findViewById<View>(R.id.moSegmentExpandedLayout).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.mo_segment_expand_icon).setImageResource(R.drawable.dropup_arrow_icon)
            containerView.findViewById<View>(R.id.moSegmentExpandedLayout).visibility = View.VISIBLE
        }
    }

    private fun setUpAdapter() {
        val builder = RendererBuilder<MedicationSegmentItem>()
                .bind(MedicationSegmentItem::class.java, MedicationOveruseSegmentMedicationRenderer())

        adapter = RVRendererAdapter(builder)
        containerView.findViewById<RecyclerView>(R.id.segmentRecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // render calls this on every bind, so the divider is added only when none exists yet;
        // otherwise a reused view would stack dividers.
        if (containerView.findViewById<RecyclerView>(R.id.segmentRecyclerView).itemDecorationCount == 0) {
            val itemDecoration = MiddleDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.treatment_list_divider)!!)
            containerView.findViewById<RecyclerView>(R.id.segmentRecyclerView).addItemDecoration(itemDecoration)
        }
        containerView.findViewById<RecyclerView>(R.id.segmentRecyclerView).adapter = adapter
    }

    private fun onPeriodClicked() {
        // The action is the opposite of the current state: a collapsed segment asks to EXPAND, an
        // expanded one to COLLAPSE, and the period string identifies which segment.
        val action = if (content.content.isCollapsed) ExpandCollapseAction.EXPAND else ExpandCollapseAction.COLLAPSE
        val expandCollapse = ExpandCollapse(
                action = action,
                period = content.content.period
        )

        listener.onExpandCollapse(expandCollapse)
    }

    /**
     * Headings and divider always share one visibility, set from whether any medications exist.
     */
    private fun updateMedicationLayout(show: Boolean) {
        val viewState = if (show) View.VISIBLE else View.GONE
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_medication_names).visibility = viewState
        containerView.findViewById<TextView>(R.id.mo_segment_expanded_medication_days).visibility = viewState
        containerView.findViewById<View>(R.id.mo_segment_divider).visibility = viewState
    }

    override fun hookListeners(rootView: View?) {
    }
}
