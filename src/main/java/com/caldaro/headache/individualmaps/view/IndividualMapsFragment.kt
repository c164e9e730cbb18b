/*
 * Shows a set of swipeable map pages and drives the screen from a presenter's view model.
 * configureBinding hands the view model and the presenter to the layout binding, then observes
 * view-model fields. Those fields open other screens (coupon form, information modal, question
 * tracker), show a questionnaire dialog, or toggle views. Each page is a Page object bound to a
 * renderer that draws from a presenter data source. Changing the page writes it back into the view
 * model and sends a stats event. onViewCreated sets up the list and the drawer before binding the
 * presenter to the lifecycle.
 */
package com.caldaro.headache.individualmaps.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.R
import com.caldaro.headache.common.android.animateVisibility
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.drawer.OpenDrawerView
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.information.InformationModalActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.loading.updateLoadingVisibility
import com.caldaro.headache.common.view.paginateditem.PaginatedRecyclerViewConfigurator
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.databinding.FragmentIndividualMapsBinding
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.individualmaps.presenter.IndividualMapsPresenter
import com.caldaro.headache.individualmaps.stats.IndividualMapsStatsTracker
import com.caldaro.headache.individualmaps.view.page.InsufficientDataMapPageRenderer
import com.caldaro.headache.individualmaps.view.page.NoAssociationMapPageRenderer
import com.caldaro.headache.individualmaps.view.page.ProtectorsPageRenderer
import com.caldaro.headache.individualmaps.view.page.SuspectedTriggersPageRenderer
import com.caldaro.headache.individualmaps.view.page.TriggersPageRenderer
import com.caldaro.headache.profile.view.CouponFormActivity
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.presenter.NavigationLevel
import com.caldaro.headache.tracker.view.QuestionTrackerFragment
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.github.salomonbrys.kodein.instance
import com.pedrogomez.renderers.RendererBuilder
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe

/**
 * Acts as both the Delegate and the Listener of its PaginatedRecyclerViewConfigurator. The
 * Delegate side supplies pages, titles and renderers. The Listener side receives page changes and
 * selections.
 */
class IndividualMapsFragment : DataBindingFragmentWithDrawer<FragmentIndividualMapsBinding>(),
    SnackbarOwner,
    PaginatedRecyclerViewConfigurator.Delegate<IndividualMapsFragment.Page>,
    PaginatedRecyclerViewConfigurator.Listener<IndividualMapsFragment.Page>,
    WithUnexpectedErrorDialog {

    override val layoutId: Int = R.layout.fragment_individual_maps
    /**
     * Held for SnackbarOwner and starts as null; nothing in this class assigns it.
     */
    override var snackbar: HeadacheSnackbar? = null

    /**
     * Assigned in configureRecyclerView, which runs from onViewCreated; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var configurator: PaginatedRecyclerViewConfigurator<Page>
    /**
     * Never assigned here; onConfigurationChanged and onOptionsItemSelected skip it while unset.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Both dependencies are resolved from the injector through property delegates, so they are
     * fetched when first used.
     */
    private val tracker by injector.instance<IndividualMapsStatsTracker>()
    private val presenter by injector.instance<IndividualMapsPresenter>()

    /**
     * Lazy, so the dialog is built only when first shown, when requireActivity() can succeed.
     * Later shows reuse the same instance.
     */
    private val dialog: SuspectedTriggerMapQuestionnaireDialog by lazy {
        createQuestionnaireDialog()
    }

    /**
     * Order matters: the recycler view and drawer are configured, then the title is set, and only
     * then is the presenter bound to the lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureRecyclerView()
        configureDrawer(requireView().findViewById<OpenDrawerView>(R.id.homeButton))

        // set title
        val title = requireView().findViewById<TextView>(R.id.toolbarTitle)
        title.text = getString(R.string.individual_maps)

        presenter.bindTo(lifecycle)
    }

    override fun configureBinding(binding: FragmentIndividualMapsBinding) {
        binding.apply {
            activity = this@IndividualMapsFragment.activity
            viewModel = presenter.viewModel
            listener = presenter
        }

        // nonNull() drops null emissions, so every handler below receives a non-null value; each
        // observer uses this fragment as its lifecycle owner.
        presenter.viewModel.isLoading.nonNull().observe(this) { updateLoadingVisibility(it) }
        presenter.viewModel.selectedInformationPage.nonNull().observe(this, ::onInformationPageSelected)
        presenter.viewModel.isShowingUpgradeToPremiumOptions.nonNull().observe(this, ::onIsShowingUpgradeToPremiumOptions)
        presenter.viewModel.isRedeemingCouponCode.nonNull().observe(this, ::onIsRedeemingCouponCode)
        presenter.viewModel.isOpeningQuestionnaireDialog.nonNull().observe(this, ::onOpenQuestionnaireDialog)
        // This field uses a data-binding listener rather than LiveData, so it is not stopped by
        // the lifecycle. The finishing-activity check and the null-safe view lookup cover calls
        // that arrive after the view is gone.
        presenter.viewModel.isShowingEnterSuspectedTriggers.addListener { isShowing ->
            getActivity()?.takeIf { !it.isFinishing }?.also {
                val button = view?.findViewById<AppCompatButton>(R.id.enterSuspectedTriggersButton)
                button?.animateVisibility(isShowing)
            }
        }
        presenter.viewModel.startingQuestionId.nonNull().observe(this, ::onStartingQuestionId)
        presenter.viewModel.hasError.nonNull().observe(this, ::onHasError)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (::drawerToggle.isInitialized) drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Short-circuits: when the toggle is unset or does not consume the item, the call falls
        // through to the default handling.
        return (::drawerToggle.isInitialized && drawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new list on each read; its order is the page order, so index 0 is SuspectedTriggers
     * and index 4 is InsufficientDataMap.
     */
    override val items: List<Page> get() {
        return listOf(
            Page.SuspectedTriggers,
            Page.Protectors,
            Page.Triggers,
            Page.NoAssociationMap,
            Page.InsufficientDataMap
        )
    }

    /**
     * The when is exhaustive over the sealed Page, so adding a page requires a branch here and in
     * onItemChanged.
     */
    override fun getTitleForItem(item: Page): String {
        return when (item) {
            Page.SuspectedTriggers -> getString(R.string.individual_maps_suspected_triggers_page_title)
            Page.Protectors -> getString(R.string.individual_maps_protectors_page_title)
            Page.Triggers -> getString(R.string.individual_maps_triggers_page_title)
            Page.NoAssociationMap -> getString(R.string.individual_maps_no_association_map_page_title)
            Page.InsufficientDataMap -> getString(R.string.individual_maps_insufficient_data_map_page_title)
        }
    }

    /**
     * Binds each Page class to its renderer. The first three renderers get a callback that calls
     * onHasError(true) and shows the error dialog; the last two take no error callback.
     */
    override fun bind(builder: RendererBuilder<Page>) = builder
        .bind(Page.SuspectedTriggers::class.java, SuspectedTriggersPageRenderer(presenter.suspectedTriggers) { onHasError(true) })
        .bind(Page.Protectors::class.java, ProtectorsPageRenderer(presenter.protectors) { onHasError(true) })
        .bind(Page.Triggers::class.java, TriggersPageRenderer(presenter.triggers) { onHasError(true) })
        .bind(Page.NoAssociationMap::class.java, NoAssociationMapPageRenderer(presenter.noAssociationMap))
        .bind(Page.InsufficientDataMap::class.java, InsufficientDataMapPageRenderer(presenter.insufficientDataMap))

    /**
     * Stores the page in the view model first, then sends exactly one stats event matching the
     * page.
     */
    override fun onItemChanged(currentItem: Page) {
        presenter.viewModel.currentPage.set(currentItem)
        when (currentItem) {
            Page.SuspectedTriggers -> tracker.trackSuspectedTriggers()
            Page.Protectors -> tracker.trackProtectors()
            Page.Triggers -> tracker.trackTriggers()
            Page.NoAssociationMap -> tracker.trackNoAssociationMap()
            Page.InsufficientDataMap -> tracker.trackInsufficientDataMap()
        }
    }

    /**
     * A selection goes through the same path as a page change, so it also updates the view model
     * and sends the stats event.
     */
    override fun onItemSelected(selectedItem: Page) = onItemChanged(selectedItem)

    /**
     * A false value is ignored; only true shows the dialog.
     */
    private fun onOpenQuestionnaireDialog(openQuestionnaireDialog: Boolean) {
        if (openQuestionnaireDialog) {
            dialog.show()
        }
    }

    /**
     * A false value is ignored; only true opens the coupon form.
     */
    private fun onIsRedeemingCouponCode(isRedeemingCouponCode: Boolean) {
        if (isRedeemingCouponCode) {
            CouponFormActivity.open(requireActivity())
        }
    }

    /**
     * Always opens the tracker for the suspected-triggers questionnaire on the fixed
     * SUSPECTED_TRIGGERS_TRACKING_DAY. Only the starting question varies.
     */
    private fun onStartingQuestionId(questionId: String) {
        QuestionTrackerFragment.open(
            fragmentActivity,
            QuestionTrackerFragment.Configuration(
                day = Answers.SUSPECTED_TRIGGERS_TRACKING_DAY,
                questionId = questionId,
                navigationLevel = NavigationLevel.TopQuestion,
                enterTransition = QuestionTrackerViewModel.EnterTransition.Next,
                questionnaireType = Questionnaire.Type.SuspectedTriggers
            )
        )
    }

    /**
     * The title and description are resolved into strings with the fragment context; context!!
     * throws if the fragment is detached when this fires.
     */
    private fun onInformationPageSelected(informationPage: IndividualMapsViewModel.InformationPage) {
        InformationModalActivity.open(
            requireActivity(),
            InformationModalActivity.Configuration(
                title = informationPage.title.toString(context!!),
                imageRes = informationPage.icon,
                description = informationPage.description.toString(context!!)
            )
        )
    }

    /**
     * When true, the premium buttons are animated into view; when false, they are animated out.
     */
    private fun onIsShowingUpgradeToPremiumOptions(areTriggerMapsBlocked: Boolean) {
        val layout = requireView().findViewById<LinearLayout>(R.id.premiumButtons)
        layout.animateVisibility(areTriggerMapsBlocked)
    }

    /**
     * Only true shows the dialog. The lambda passed to showUnexpectedError calls
     * presenter.onResume().
     */
    private fun onHasError(hasError: Boolean) {
        if (hasError) {
            showUnexpectedError {
                presenter.onResume()
            }
        }
    }

    /**
     * Passes this fragment as both delegate and listener, and uses the view model's startingPage
     * as the first page shown.
     */
    private fun configureRecyclerView() {
        configurator = PaginatedRecyclerViewConfigurator(this, this, presenter.viewModel.startingPage)
        configurator.configure(
            context = context!!,
            recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        )
    }

    private fun createQuestionnaireDialog() = SuspectedTriggerMapQuestionnaireDialog(requireActivity(), presenter)

    companion object {
        // Creates a new fragment each time and passes resetBackStack = true to setContentFrame.
        fun open(activity: INavigationFragmentActivity) {
            // As for the diary, the back stack is emptied first, then the fragment is added to it.
            activity.setContentFrame(IndividualMapsFragment(), true, resetBackStack = true)
        }
    }

    // region Page

    sealed class Page {
        /**
         * Each page is a singleton object, so the when branches match it directly and the renderer
         * builder can bind by its class.
         */
        object SuspectedTriggers : Page()
        object Protectors : Page()
        object Triggers : Page()
        object NoAssociationMap : Page()
        object InsufficientDataMap : Page()
    }

    // endregion
}
