/*
 * Renders the report section as a nested vertical list with one header row followed by one row per
 * component. setUpView builds the adapter, and hookListeners subscribes to the presenter's report.
 * Both render and every later change go through onReportChanged, which rebuilds the list only on a
 * successful result. The adapter is lateinit, so setUpView must run before render or before any
 * report change arrives.
 */
package com.caldaro.headache.digitalreport.view.renderer.section.midas

import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.digitalreport.presenter.DigitalReportMidasPresenter
import com.caldaro.headache.digitalreport.view.DigitalReportFragment
import com.caldaro.headache.digitalreport.view.renderer.section.DigitalReportSectionRenderer
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import kotlinx.android.synthetic.main.view_digital_report_section_midas_item.*

class MidasItemRenderer(private val presenter: DigitalReportMidasPresenter): DigitalReportSectionRenderer<DigitalReportFragment.Page.Midas>(
    presenter
) {

    // These are the row types the nested adapter picks a renderer by, according to their class:
    // one Header per report and one Component per report component.
    sealed class Item {
        data class Header(val dateRangeText: String, @DrawableRes val iconResId: Int, val gradeText: String, val disabilityText: String): Item()
        data class Component(val days: Int, val definition: String, val iconUrl: String): Item()
    }

    override val layoutRes: Int = R.layout.view_digital_report_section_midas_item
    // The adapter is created in setUpView and is fully refilled on each successful report.
    private lateinit var adapter: RVRendererAdapter<Item>

    override fun hookListeners(rootView: View) {
        // Each new report value re-runs onReportChanged, so the rows refresh without another
        // render call.
        presenter.viewModel.report.addListener(this::onReportChanged)
    }

    override fun render() {
        // render also reads the current value, so a report that arrived before the listener was
        // added is still shown.
        onReportChanged(presenter.viewModel.report.get())
    }

    override fun setUpView(rootView: View) {
        // Binds each Item subclass to its row renderer, so Header and Component rows each get
        // their own layout.
        adapter = RVRendererAdapter(RendererBuilder<Item>()
            .bind(Item.Header::class.java, MidasHeaderItemRenderer())
            .bind(Item.Component::class.java, MidasComponentItemRenderer())
        )

        preventRecyclerViewFromScrollingParentRecyclerViewWhenFocused()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    private fun onReportChanged(report: Result<Unit, MidasReportViewModel.Report>?) {
        when(report) {
            // A null value (no report yet) or a failure leaves the current rows as they are.
            null -> nothing()
            is Result.Failure -> nothing()
            is Result.Success -> onSuccessfulReport(report.value)
        }
    }

    private fun onSuccessfulReport(report: MidasReportViewModel.Report) {
        // Clearing first keeps exactly one header, so a report with 3 components gives 4 rows
        // however often it updates.
        adapter.clear()
        adapter.add(Item.Header(
            report.dateRangeStringResource.toString(context),
            report.iconResId,
            report.gradeStringResource.toString(context),
            report.disabilityStringResource.toString(context)
        ))
        adapter.addAll(report.components.map { Item.Component(it.days, it.definition, it.iconUrl) })
        // The whole list is redrawn once, after all the additions.
        adapter.notifyDataSetChanged()
    }

    private fun preventRecyclerViewFromScrollingParentRecyclerViewWhenFocused() {
        // Turning off focus on the nested list stops it from taking focus and scrolling the parent
        // list.
        recyclerView.isFocusable = false
        recyclerView.isFocusableInTouchMode = false
    }

}
