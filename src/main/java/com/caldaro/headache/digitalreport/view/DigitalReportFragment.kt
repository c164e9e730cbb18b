/*
 * Shows the digital headache report as a paged list with the pages Summary, Midas, Monthly, an
 * optional Menstruation page and Comparison, each drawn by its own renderer fed by a sub-presenter
 * of DigitalReportPresenter. The fragment acts as both delegate and listener of
 * PaginatedRecyclerViewConfigurator: it supplies the page list, titles, header drawables and
 * renderer bindings, and is told when the visible page changes. State flows one way from the
 * presenter's view models, observed in configureBinding, into view updates such as the loading
 * view, error dialog, information modal, period button and period dialog. The recycler view is
 * configured in onViewCreated, so handlers that touch the configurator or views rely on the view
 * already existing.
 */
package com.caldaro.headache.digitalreport.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.recyclerview.widget.RecyclerView

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.hideAnimated
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.dialog.RadioButtonPickerDialog
import com.caldaro.headache.common.view.drawer.OpenDrawerView
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.information.InformationModalActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.hideLoadingView
import com.caldaro.headache.common.view.loading.showLoadingView
import com.caldaro.headache.common.view.paginateditem.PaginatedRecyclerViewConfigurator
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentDigitalReportBinding
import com.caldaro.headache.digitalreport.presenter.DigitalReportPresenter
import com.caldaro.headache.digitalreport.stats.DigitalReportStatsTracker
import com.caldaro.headache.digitalreport.view.periodselection.PeriodSelectionFloatingActionButton
import com.caldaro.headache.digitalreport.view.renderer.section.comparison.ComparisonItemRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.midas.MidasItemRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.monthly.MenstruationItemRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.monthly.MonthlyItemRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.summary.SummaryItemRenderer
import com.caldaro.headache.digitalreport.view.renderer.section.summary.SummaryViewModel
import com.caldaro.headache.main.view.MainActivity
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

class DigitalReportFragment : DataBindingFragmentWithDrawer<FragmentDigitalReportBinding>(), SnackbarOwner,
    PaginatedRecyclerViewConfigurator.Delegate<DigitalReportFragment.Page>,
    PaginatedRecyclerViewConfigurator.Listener<DigitalReportFragment.Page>,
    WithUnexpectedErrorDialog {

    /**
     * Each page is a singleton object, so pages are compared by identity, and bind matches
     * renderers by each object's class.
     */
    sealed class Page {

        object Summary: Page()

        object Midas: Page()

        object Monthly: Page()

        object Menstruation: Page()

        object Comparison: Page()
    }

    companion object {

        fun open(activity: MainActivity) {
            activity.setContentFrame(DigitalReportFragment(), true, true)
        }
    }

    private lateinit var drawerToggle: ActionBarDrawerToggle

    override var snackbar: HeadacheSnackbar? = null

    override val layoutId: Int = R.layout.fragment_digital_report

    private val presenter by instance<DigitalReportPresenter>()
    private val tracker by instance<DigitalReportStatsTracker>()
    private val time by instance<Time>()

    private lateinit var configurator: PaginatedRecyclerViewConfigurator<Page>
    /**
     * Built on first use and reused afterwards; only its options are replaced each time it is
     * shown.
     */
    private val dialog by lazy { createPeriodSelectionDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, before the view exists, so the presenter is bound once per fragment
        // instance rather than once per view.
        presenter bindTo lifecycle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        // The recycler view is configured before the drawer.
        val homeButton = requireView().findViewById<OpenDrawerView>(R.id.homeButton)
        configureDrawer(homeButton)
        val toolbarTitle = requireView().findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = getString(R.string.menu_view_my_data)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        fragmentActivity.hideProgress()
    }

    override fun configureBinding(binding: FragmentDigitalReportBinding) {
        binding.listener = presenter
        binding.summaryListener = presenter.summary
        // LiveData values pass through nonNull, so the handlers below never see null; the two
        // addListener sources are not filtered this way, which is why onSummaryContentChanged
        // accepts a nullable value.
        presenter.viewModel.isLoading.nonNull().observe(this, this::onIsLoadingChanged)
        presenter.viewModel.hasError.nonNull().observe(this, this::onHasErrorChanged)
        presenter.viewModel.selectedInformationPage.nonNull().observe(this, this::onSelectedInformationPageChanged)
        presenter.viewModel.showMenstruationPage.addListener(this::onShowMenstruationPageChanged)
        presenter.summary.viewModel.action.nonNull().observe(this, this::onSummaryActionChanged)
        presenter.summary.viewModel.content.addListener(this::onSummaryContentChanged)

    }

    private fun onSelectedInformationPageChanged(information: DigitalReportViewModel.Information) {
        // The double-bang call throws if the fragment is no longer attached to a context when the
        // page is selected.
        val title = information.title.toString(context!!)
        InformationModalActivity.open(
            activity, InformationModalActivity.Configuration(
                title, information.icon,
                getText(information.description)
            )
        )
    }

    /**
     * Uses the configurator created in configureRecyclerView, so it assumes that call has already
     * run; only a change to true makes the list refresh here.
     */
    private fun onShowMenstruationPageChanged(showMenstruationPage: Boolean) {
        if(showMenstruationPage) {
            configurator.notifyDataSetChanged()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(::drawerToggle.isInitialized) {
            drawerToggle.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Short-circuits: the toggle is asked only if it has been assigned, and the superclass handles
     * the item only when the toggle does not consume it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Activate the navigation drawer toggle
        return (::drawerToggle.isInitialized && drawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item)
    }

    /**
     * Rebuilt on every read, so its size follows showMenstruationPage: five pages when it is true
     * and four when it is false, which moves Comparison from index 4 to index 3.
     */
    override val items: List<Page> get() {
        return mutableListOf<Page>().apply {
            add(Page.Summary)
            add(Page.Midas)
            add(Page.Monthly)
            if(presenter.viewModel.showMenstruationPage.get()) {
                add(Page.Menstruation)
            }
            add(Page.Comparison)
        }
    }

    /**
     * The when is an expression over the sealed class, so adding a Page fails to compile until a
     * title is given here; the same holds for the header drawable below.
     */
    override fun getTitleForItem(item: Page): String {
        return when(item) {
            Page.Summary -> getString(R.string.digital_report_summary_section_title)
            Page.Midas -> getString(R.string.digital_report_midas_section_title)
            Page.Monthly -> getString(R.string.digital_report_monthly_section_title)
            Page.Menstruation -> getString(R.string.digital_report_menstruation_section_title)
            Page.Comparison -> getString(R.string.digital_report_comparison_section_title)
        }
    }

    @DrawableRes
    override fun getHeaderDrawableForItem(item: Page): Int? {
        return when(item) {
            Page.Summary -> R.drawable.digital_report_nav_summary
            Page.Midas -> R.drawable.digital_report_nav_midas
            Page.Monthly -> R.drawable.digital_report_nav_monthly
            Page.Menstruation -> R.drawable.digital_report_nav_menstruation
            // Comparison reuses the Summary navigation drawable.
            Page.Comparison -> R.drawable.digital_report_nav_summary
        }
    }

    /**
     * Matches renderers by page class, so every Page needs a binding here. Menstruation is always
     * bound even when the page is left out of items.
     */
    override fun bind(builder: RendererBuilder<Page>): RendererBuilder<Page> {
       return builder
            .bind(Page.Summary::class.java, SummaryItemRenderer(presenter.summary))
            .bind(Page.Midas::class.java, MidasItemRenderer(presenter.midas))
            .bind(Page.Monthly::class.java, MonthlyItemRenderer(presenter.monthly))
            .bind(Page.Menstruation::class.java, MenstruationItemRenderer(presenter.menstruation))
            .bind(Page.Comparison::class.java, ComparisonItemRenderer(requireActivity(), presenter.comparison, time))
    }

    /**
     * Each page change updates the presenter's current page, records a stats event, and shows the
     * period selection button only on Summary, hiding it on every other page.
     */
    override fun onItemChanged(currentItem: Page) {
        presenter.viewModel.currentPage.set(currentItem)
        trackPageOpened(currentItem)
        if(currentItem == Page.Summary) {
            requireView().findViewById<PeriodSelectionFloatingActionButton>(R.id.periodSelectionButton).showAnimated()
        }
        else {
            requireView().findViewById<PeriodSelectionFloatingActionButton>(R.id.periodSelectionButton).hideAnimated()
        }
    }

    /**
     * Handles a selected page exactly like a scrolled-to page, so tracking and button visibility
     * stay the same either way.
     */
    override fun onItemSelected(selectedItem: Page) {
        onItemChanged(selectedItem)
    }

    /**
     * A false value does nothing, so any dialog already shown is not dismissed here. The action
     * passed to the dialog reruns presenter.onCreate.
     */
    private fun onHasErrorChanged(isShowingError: Boolean) {
        if(isShowingError) {
            showUnexpectedError {
                presenter.onCreate()
            }
        }
    }

    private fun onIsLoadingChanged(isLoading: Boolean) {
        if(isLoading) {
            showLoadingView()
        }
        else {
            hideLoadingView()
        }
    }
    /**
     * Only a successful summary updates the button to show the selected filtering option; failures
     * and a null value leave it unchanged.
     */
    private fun onSummaryContentChanged(content: Result<Unit, SummaryViewModel.Content>?) {
        when(content) {
            is Result.Success -> requireView().findViewById<PeriodSelectionFloatingActionButton>(R.id.periodSelectionButton)
                .configure(content.value.selectedFilteringOption)
            is Result.Failure -> nothing()
            null -> nothing()
        }
    }

    private fun onSummaryActionChanged(action: SummaryViewModel.Action) {
        when (action) {
            // None means there is nothing to do; ShowPeriodFilterSelector carries the options to
            // list in the dialog.
            SummaryViewModel.Action.None -> nothing()
            is SummaryViewModel.Action.ShowPeriodFilterSelector -> showPeriodSelectionDialog(action.options)
        }
    }

    private fun configureRecyclerView() {
        // items[0] is always Summary, because it is added first whatever showMenstruationPage
        // holds, so the current page starts at Summary before the configurator exists.
        presenter.viewModel.currentPage.set(items[0])
        configurator = PaginatedRecyclerViewConfigurator(this, this)
        configurator.configure(context!!, requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    private fun showPeriodSelectionDialog(options: List<SummaryViewModel.PeriodSelectionOption>) {
        // Only each option's text resource reaches the dialog, so the options are shown in the
        // order they came in.
        dialog.options = options.map { TextResource.StringResource(it.textRes) }
        dialog.show()
    }

    /**
     * Choosing an option goes straight to the summary presenter's onPeriodFilterSelected.
     */
    private fun createPeriodSelectionDialog(): RadioButtonPickerDialog {
        return RadioButtonPickerDialog(
            activity,
            getString(R.string.digital_report_summary_period_selection_title),
            getString(R.string.ok),
            presenter.summary::onPeriodFilterSelected
        )
    }

    private fun trackPageOpened(page: Page) {
        // Comparison is recorded as the comparison selector event rather than a plain page view.
        when(page) {
            Page.Summary -> tracker.trackSummary()
            Page.Midas -> tracker.trackMidas()
            Page.Monthly -> tracker.trackMonthly()
            Page.Menstruation -> tracker.trackMenstruation()
            Page.Comparison -> tracker.trackComparisonSelector()
        }
    }
}
