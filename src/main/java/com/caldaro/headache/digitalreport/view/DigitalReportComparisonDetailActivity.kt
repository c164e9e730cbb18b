/*
 * Shows the results of comparing two date periods as a vertical list. open packs the four period
 * bounds into the intent as millisecond timestamps, and onCreate turns them back into LocalDates
 * on the presenter before setting up the list and toolbar. configureBinding makes the presenter
 * the binding's listener and observes its view model. Each new item list replaces the adapter
 * contents. Each action either does nothing, shows an error dialog whose retry calls
 * presenter.onStart, or closes the screen with a slide-down animation.
 */
package com.caldaro.headache.digitalreport.view

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.finishWithExitAnimation
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.time.getTimestampInMs
import com.caldaro.headache.common.view.activity.DataBindingActivity
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.startActivity
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.toolbar.ToolbarView
import com.caldaro.headache.databinding.ActivityDigitalReportComparisonBinding
import com.caldaro.headache.digitalreport.di.DigitalReportComparisonDetailModule
import com.caldaro.headache.digitalreport.presenter.comparison.DigitalReportComparisonDetailPresenter
import com.caldaro.headache.digitalreport.stats.DigitalReportStatsTracker
import com.caldaro.headache.digitalreport.view.comparison.ComparisonDetailItemRenderer
import com.caldaro.headache.digitalreport.view.comparison.ComparisonDetailViewModel
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import org.joda.time.LocalDate

class DigitalReportComparisonDetailActivity :
    DataBindingActivity<ActivityDigitalReportComparisonBinding>(),
    SnackbarOwner,
    WithUnexpectedErrorDialog {

    /**
     * open writes and onCreate reads the extras under these same keys, so changing one constant
     * changes both sides together.
     */
    companion object {

        private const val FIRST_PERIOD_START = "First period start"
        private const val FIRST_PERIOD_END = "First period end"
        private const val SECOND_PERIOD_START = "Second period start"
        private const val SECOND_PERIOD_END = "Second period end"

        /**
         * The enter animation slides up from the bottom, which matches the slide_exit_to_bottom
         * used when the Close action finishes the screen.
         */
        fun open(
                activity: Activity,
                firstPeriodStart: LocalDate,
                firstPeriodEnd: LocalDate,
                secondPeriodStart: LocalDate,
                secondPeriodEnd: LocalDate
        ) = activity.startActivity(
                DigitalReportComparisonDetailActivity::class,
                R.anim.slide_enter_from_bottom,
                0
        ) {
            // Bundles store the dates as Long values. onCreate rebuilds them with Joda's
            // LocalDate(Long), which reads the millis in the default time zone.
            putExtra(FIRST_PERIOD_START, firstPeriodStart.getTimestampInMs())
            putExtra(FIRST_PERIOD_END, firstPeriodEnd.getTimestampInMs())
            putExtra(SECOND_PERIOD_START, secondPeriodStart.getTimestampInMs())
            putExtra(SECOND_PERIOD_END, secondPeriodEnd.getTimestampInMs())
        }
    }

    /**
     * Kodein resolves these lazily from the injector, so they are only looked up on first use.
     */
    private val presenter: DigitalReportComparisonDetailPresenter by instance()
    private val tracker: DigitalReportStatsTracker by instance()

    /**
     * Only configureRecyclerView assigns this. Item updates that arrive before that call would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RVRendererAdapter<ComparisonDetailViewModel.Item>
    override var snackbar: HeadacheSnackbar? = null

    override val layoutId = R.layout.activity_digital_report_comparison
    /**
     * The module receives this activity's lifecycle.
     */
    override val activityModules = DigitalReportComparisonDetailModule(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackComparisonDetail()
        // Without extras the screen fails fast. A single missing key would not, because getLong
        // returns 0 and yields the epoch date.
        val bundle = intent.extras ?: throw IllegalArgumentException("Bundle is missing")
        presenter.firstPeriodStart = LocalDate(bundle.getLong(FIRST_PERIOD_START))
        presenter.firstPeriodEnd = LocalDate(bundle.getLong(FIRST_PERIOD_END))
        presenter.secondPeriodStart = LocalDate(bundle.getLong(SECOND_PERIOD_START))
        presenter.secondPeriodEnd = LocalDate(bundle.getLong(SECOND_PERIOD_END))
        configureRecyclerView()
        val toolbar = findViewById<ToolbarView>(R.id.toolbar)
        toolbar.title = getString(R.string.digital_report_comparison_detail_title)
    }

    private fun configureRecyclerView() {
        val builder = RendererBuilder<ComparisonDetailViewModel.Item>()
                .bind(ComparisonDetailViewModel.Item::class.java, ComparisonDetailItemRenderer())
        adapter = RVRendererAdapter(builder)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun configureBinding(binding: ActivityDigitalReportComparisonBinding) {
        binding.listener = presenter
        // nonNull drops null emissions, and observing with this activity ties each subscription to
        // its lifecycle.
        presenter.viewModel.detailItems.nonNull().observe(this) { items ->
            onDetailItemsChanged(items)
        }
        presenter.viewModel.action.nonNull().observe(this) { action ->
            onActionChanged(action)
        }
    }

    private fun onActionChanged(action: ComparisonDetailViewModel.Action) {
        when (action) {
            ComparisonDetailViewModel.Action.None -> nothing()
            // Retrying reruns presenter.onStart rather than recreating the activity.
            ComparisonDetailViewModel.Action.ShowError -> showUnexpectedError { presenter.onStart() }
            ComparisonDetailViewModel.Action.Close -> finishWithExitAnimation(R.anim.slide_exit_to_bottom)
        }
    }

    private fun onDetailItemsChanged(items: List<ComparisonDetailViewModel.Item>) {
        // Every emission replaces the whole list and redraws all rows, so no item-level diffing is
        // done.
        adapter.clear()
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

}
