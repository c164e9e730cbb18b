/*
 * Renders the treatment summary page: a filter button with a hint line above a RecyclerView of
 * section titles, treatment rows and empty-state cards. Data comes from
 * presenter.viewModel.treatments, whose listener and render both call onTreatmentSummaryChanged;
 * hasLoadedTreatments then picks between the grouped list, the no-treatments card and the
 * empty-period card. The grouped list is built in a fixed order of acute, preventative,
 * non-pharmacologic and other sections and handed to the adapter through diff. The popup filter
 * writes back into the view model, either setting startDate or asking the presenter for all
 * history. setUpView must run before any rendering because it creates the adapter.
 */
package com.caldaro.headache.treatment.view.renderer.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.isGreaterThan
import com.caldaro.headache.common.renderers.diff
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.TreatmentSummaryPresenter
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.treatment.view.renderer.MigraineTreatmentListItemRenderer
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel
import com.caldaro.headache.treatment.view.renderer.TreatmentNoMedicationItemRenderer
import com.caldaro.headache.treatment.view.renderer.TreatmentSectionTitleItemRenderer
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import kotlinx.android.extensions.LayoutContainer
import org.joda.time.LocalDate

const val PAST_MONTH = 1
const val PAST_THREE_MONTHS = 3
const val PAST_SIX_MONTHS = 6

class TreatmentSummaryPageRenderer(private val presenter: TreatmentSummaryPresenter) :
        Renderer<TreatmentFragment.Page.Summary>(), LayoutContainer {

    /**
     * Assigned in inflate, and every findViewById here goes through it, so inflate must run before
     * setUpView, hookListeners and render; the Renderers library calls inflate, then setUpView,
     * then hookListeners.
     */
    override lateinit var containerView: View
    /**
     * Created in setUpView; the list, the no-treatments card and the empty-period card are all
     * shown by diffing new items into it.
     */
    private lateinit var adapter: RVRendererAdapter<TreatmentFragment.TreatmentItem>
    /**
     * Copied into every ItemContent built by configureTreatmentSummaryList.
     */
    private var showEditButton = false

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        containerView = inflater!!.inflate(R.layout.view_treatment_summary_page, parent, false)
        return containerView
    }

    override fun hookListeners(rootView: View?) {
        // Every later change of the treatments field re-runs onTreatmentSummaryChanged, so the
        // page follows the view model without a new render call.
        presenter.viewModel.treatments.addListener(::onTreatmentSummaryChanged)
    }

    /**
     * A null summary is ignored and the current items stay on screen. Otherwise
     * hasLoadedTreatments decides: HAS_TREATMENTS builds the grouped list, NO_TREATMENTS shows the
     * first-use card, and NO_LOADED, LOADED or a null status fall through to the empty-period
     * card.
     */
    private fun onTreatmentSummaryChanged(treatmentSummary: TreatmentListPresentationModel?) {
        if (treatmentSummary != null) {
            when (presenter.viewModel.hasLoadedTreatments.get()) {
                TreatmentsLoadStatus.HAS_TREATMENTS -> configureTreatmentSummaryList(treatmentSummary.all)
                TreatmentsLoadStatus.NO_TREATMENTS -> showEmptyCase()
                else -> showEmptyPeriodCase()
            }
        }
    }

    /**
     * Builds the flat adapter list by scanning the input once per type, so items keep their input
     * order within a section and types outside the four handled ones are dropped. Example: acute a
     * (hours 2), acute b (hours 0), preventative c (hours 1) and other d (hours 0) give acute
     * title, a, preventative title, c, other title, d.
     */
    private fun configureTreatmentSummaryList(treatmentSummary: List<TreatmentListPresentationModel.Treatment>) {
        val summaryList = arrayListOf<TreatmentFragment.TreatmentItem>()
        val acuteMedicationsList = arrayListOf<TreatmentListPresentationModel.Treatment>().apply {
            treatmentSummary.forEach {
                if (it.type == Treatment.Type.Acute) add(it)
            }
        }
        if (acuteMedicationsList.isNotEmpty()) {
            val acuteMedicationsListSize = acuteMedicationsList.size
            for (i in 0 until acuteMedicationsListSize) {
                val medicationItem = acuteMedicationsList[i]
                // A section title is added just before the first acute item whose hours pass
                // isGreaterThan(0); later items find an equal title already in the list and are
                // appended under it, and a section with no qualifying item gets no title.
                if (medicationItem.hours.isGreaterThan(0)) {
                    if (summaryList.contains(TreatmentFragment.TreatmentItem.SectionTitle(context.getString(
                                    R.string.treatment_type_acute_title)))) {
                        summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                    } else {
                        summaryList.add(TreatmentFragment.TreatmentItem.SectionTitle(context
                                .getString(R.string.treatment_type_acute_title)))
                        summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                    }
                } else {
                    if (medicationItem.hours.isGreaterThan(0)) summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                }
            }
        }
        val preventativeMedicationsList = arrayListOf<TreatmentListPresentationModel.Treatment>().apply {
            treatmentSummary.forEach {
                if (it.type == Treatment.Type.Preventative) add(it)
            }
        }
        if (preventativeMedicationsList.isNotEmpty()) {
            val preventativeMedicationsListSize = preventativeMedicationsList.size
            for (i in 0 until preventativeMedicationsListSize) {
                val medicationItem = preventativeMedicationsList[i]
                // Same rule as the acute section, using the preventative title.
                if (medicationItem.hours.isGreaterThan(0)) {
                    if (summaryList.contains(TreatmentFragment.TreatmentItem.SectionTitle(context.getString(
                                    R.string.treatment_type_preventative_title)))) {
                        summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                    } else {
                        summaryList.add(TreatmentFragment.TreatmentItem.SectionTitle(context
                                .getString(R.string.treatment_type_preventative_title)))
                        summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                    }
                } else {
                    if (medicationItem.hours.isGreaterThan(0)) summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                }
            }
        }
        val nonPharmacologicList = arrayListOf<TreatmentListPresentationModel.Treatment>().apply {
            treatmentSummary.forEach {
                if (it.type == Treatment.Type.NonPharmacologic) add(it)
            }
        }
        if (nonPharmacologicList.isNotEmpty()) {
            val nonPharmacologicListSize = nonPharmacologicList.size
            for (i in 0 until nonPharmacologicListSize) {
                val medicationItem = nonPharmacologicList[i]
                // Same rule again, using the non-pharmacologic title.
                if (medicationItem.hours.isGreaterThan(0)) {
                    if (summaryList.contains(TreatmentFragment.TreatmentItem.SectionTitle(context.getString(
                                    R.string.treatment_type_non_pharmacologic_title)))) {
                        summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                    } else {
                        summaryList.add(TreatmentFragment.TreatmentItem.SectionTitle(context
                                .getString(R.string.treatment_type_non_pharmacologic_title)))
                        summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                    }
                } else {
                    if (medicationItem.hours.isGreaterThan(0)) summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
                }
            }
        }
        val otherMedicationsList = arrayListOf<TreatmentListPresentationModel.Treatment>().apply {
            treatmentSummary.forEach {
                if (it.type == Treatment.Type.Other) add(it)
            }
        }
        // Unlike the other sections, other treatments skip the hours check: the title is added
        // whenever the section has any item, and every item is listed.
        if (otherMedicationsList.isNotEmpty()) {
            val otherMedicationSectionTitle = context.getString(R.string.treatment_type_other)
            summaryList.add(TreatmentFragment.TreatmentItem.SectionTitle(otherMedicationSectionTitle))
            val otherMedicationsSize = otherMedicationsList.size
            for (i in 0 until otherMedicationsSize) {
                val medicationItem = otherMedicationsList[i]
                summaryList.add(TreatmentFragment.TreatmentItem.ItemContent(medicationItem, showEditButton))
            }
        }
        // If no item qualifies in any section, summaryList is empty here, and the next step turns
        // that into the empty-period card.
        showListOrEmptyCase(summaryList)
    }

    /**
     * Makes visible the filter controls that showEmptyCase may have hidden, then displays the list
     * or, when it is empty, the empty-period card.
     */
    private fun showListOrEmptyCase(summaryList: List<TreatmentFragment.TreatmentItem>) {
        containerView.findViewById<ImageButton>(R.id.filterSummaryButton).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.textViewTreatmentSummary).visibility = View.VISIBLE
        // Only the first call while hasLoadedFilter is still NO_LOADED resets the hint to the
        // current month; flipping the flag to LOADED means later reloads keep whatever hint the
        // popup menu last wrote.
        if (presenter.viewModel.hasLoadedFilter.get() ==  FilterLoadStatus.NO_LOADED) {
            presenter.viewModel.hasLoadedFilter.set(FilterLoadStatus.LOADED)
            val summaryHint = context.getString(
                    R.string.treatment_summary_filter_hint,
                    context.getString(R.string.current_month).decapitalize())
            containerView.findViewById<TextView>(R.id.textViewTreatmentSummary).text = summaryHint
        }
        when {
            summaryList.isEmpty() -> showEmptyPeriodCase()
            else -> {
                // The divider is added only while the RecyclerView has no decorations, so repeated
                // list updates do not stack dividers.
                if (containerView.findViewById<RecyclerView>(R.id.treatmentSummaryRecyclerView).itemDecorationCount == 0) addItemDecorator()
                adapter.diff(summaryList)
            }
        }
    }

    /**
     * Both the context and the drawable are force-unwrapped, so a missing context or drawable
     * resource throws here.
     */
    private fun addItemDecorator() {
        val dividerItemDecoration = DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.treatment_list_divider)
        dividerItemDecoration.setDrawable(drawable!!)
        containerView.findViewById<RecyclerView>(R.id.treatmentSummaryRecyclerView)
                .addItemDecoration(dividerItemDecoration)
    }

    /**
     * Reads the current treatments value, so a rebound renderer draws the latest state without
     * waiting for a change event.
     */
    override fun render() {
        onTreatmentSummaryChanged(presenter.viewModel.treatments.get())
    }

    /**
     * Sets the default hint and the filter popup, then creates the adapter with a builder that
     * maps each TreatmentItem subclass to its row renderer.
     */
    override fun setUpView(rootView: View?) {
        setUpPopUpFilterButton()
        val builder = RendererBuilder<TreatmentFragment.TreatmentItem>()
                .bind(TreatmentFragment.TreatmentItem.EmptyCase::class.java, TreatmentNoMedicationItemRenderer())
                .bind(TreatmentFragment.TreatmentItem.ItemContent::class.java, MigraineTreatmentListItemRenderer())
                .bind(TreatmentFragment.TreatmentItem.SectionTitle::class.java, TreatmentSectionTitleItemRenderer())
        adapter = RVRendererAdapter(builder)
        // Uses a vertical, non-reversed linear layout; the adapter is attached once here, and only
        // its contents change later.
        containerView.findViewById<RecyclerView>(R.id.treatmentSummaryRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@TreatmentSummaryPageRenderer.context,
                    LinearLayoutManager.VERTICAL, false)
            setAdapter(this@TreatmentSummaryPageRenderer.adapter)
        }
    }

    /**
     * Writes the current-month hint as the starting text and wires a popup that is built and shown
     * on each button click.
     */
    private fun setUpPopUpFilterButton() {
        val summaryHint = context.getString(
                R.string.treatment_summary_filter_hint,
                context.getString(R.string.current_month).decapitalize())
        containerView.findViewById<TextView>(R.id.textViewTreatmentSummary).text = summaryHint
        val filterButton = containerView.findViewById<ImageButton>(R.id.filterSummaryButton)
        filterButton.onClick {
            val popupMenu = PopupMenu(context, it)
            popupMenu.menuInflater.inflate(R.menu.menu_treatment_summary, popupMenu.menu)
            popupMenu.show()
            // The hint is rewritten from the picked title before the match, so even a title that
            // matches no case changes the text while returning false.
            popupMenu.setOnMenuItemClickListener { item ->
                val filterHint = context.getString(
                        R.string.treatment_summary_filter_hint,
                        item.title.toString().decapitalize())
                containerView.findViewById<TextView>(R.id.textViewTreatmentSummary).text = filterHint
                // Choices are matched by comparing the menu item title to the string resources, so
                // menu titles must equal those strings. Each dated choice only writes startDate in
                // the DefaultDate pattern; this handler does not reload the list itself.
                return@setOnMenuItemClickListener when (item.title) {
                    context.getString(R.string.current_month) -> {
                        // Start of the current month: picked on the 17th, this gives the 1st of
                        // the same month.
                        presenter.viewModel.startDate.set(DateFormatHelper.format(LocalDate.now()
                                .withDayOfMonth(1), DateFormatHelper.Pattern.DefaultDate))
                        true
                    }
                    context.getString(R.string.last_three_months) -> {
                        // Joda minusMonths keeps the day of month and clamps it to the target
                        // month's length, so the 31st going back three months into a 30-day month
                        // gives the 30th.
                        presenter.viewModel.startDate.set(DateFormatHelper.format(LocalDate.now().minusMonths(3),
                                DateFormatHelper.Pattern.DefaultDate))
                        true
                    }
                    context.getString(R.string.last_six_months) -> {
                        presenter.viewModel.startDate.set(DateFormatHelper.format(LocalDate.now().minusMonths(6),
                                DateFormatHelper.Pattern.DefaultDate))
                        true
                    }
                    context.getString(R.string.all_history) -> {
                        // All history is not expressed through startDate; the presenter is asked
                        // to load it directly.
                        presenter.loadSummaryForAllHistory()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Card for a user with no treatments at all: the filter button and hint are hidden, and the
     * adapter shows a single EmptyCase with title, description and the grey icon.
     */
    private fun showEmptyCase() {
        containerView.findViewById<ImageButton>(R.id.filterSummaryButton).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.textViewTreatmentSummary).visibility = View.GONE
        val title = context.getString(R.string.treatment_summary_title)
        val description = context.getString(R.string.treatment_summary_description)
        val viewModel = TreatmentFragment.TreatmentItem.EmptyCase(false,
                title,
                description,
                R.drawable.factors_taken_treatment_grey)
        val list = listOf(viewModel)
        adapter.diff(list)
    }

    /**
     * Card for a period without data: it has only a title and an empty description. Filter
     * visibility is left as it is, so controls made visible by showListOrEmptyCase stay available
     * for choosing another range.
     */
    private fun showEmptyPeriodCase() {
        val title = context.getString(R.string.treatment_summary_title_empty_period)
        val viewModel = TreatmentFragment.TreatmentItem.EmptyCase(false,
                title,
                "",
                R.drawable.factors_taken_treatment_grey)
        val list = listOf(viewModel)
        adapter.diff(list)
    }
}
