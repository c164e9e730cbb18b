/*
 * Shows the treatment screen: a view pager of pages for migraine treatments, other medication, an
 * optional medication-overuse risk page and a summary, with a tab strip, a floating action button
 * and an info button. The presenter is bound to the fragment lifecycle in onCreate, and
 * configureBinding subscribes to its view model live data. Those observers then drive the loading
 * indicator, error dialogs, navigation to other activities and the rebuilding of the pager. The
 * page list is recomputed from content.shouldShowMOPage on each call, so tab positions map to the
 * right pages only while that flag matches what the adapter was built with. Tab changes write the
 * current page back to the view model, which onShowInformation and onContentChanged later read.
 */
package com.caldaro.headache.treatment.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.appcompat.app.ActionBarDrawerToggle
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.hideAnimated
import com.caldaro.headache.common.android.setCompatElevation
import com.caldaro.headache.common.android.showAnimated
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.renderers.MutableAdapteeCollection
import com.caldaro.headache.common.renderers.UpdatableVPRendererAdapter
import com.caldaro.headache.common.view.INavigationFragmentActivity
import com.caldaro.headache.common.view.activity.DataBindingFragmentWithDrawer
import com.caldaro.headache.common.view.activity.SnackbarOwner
import com.caldaro.headache.common.view.activity.getScreenDimensions
import com.caldaro.headache.common.view.errors.WithUnexpectedErrorDialog
import com.caldaro.headache.common.view.information.InformationModalActivity
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.common.view.snackbar.HeadacheSnackbar
import com.caldaro.headache.common.view.tablayout.configureTabMode
import com.caldaro.headache.databinding.TreatmentFragmentBinding
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.presenter.TreatmentPresenter
import com.caldaro.headache.treatment.view.create.CreateTreatmentActivity
import com.caldaro.headache.treatment.view.edit.EditTreatmentActivity
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel
import com.caldaro.headache.treatment.view.renderer.TreatmentRendererBuilder
import com.caldaro.headache.tutorial.view.PagerDialogTutorialActivity
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.github.salomonbrys.kodein.instance
import com.google.android.material.tabs.TabLayout
import com.mcxiaoke.koi.ext.dpToPx
import com.shopify.livedataktx.nonNull
import com.shopify.livedataktx.observe
import kotlinx.android.synthetic.main.treatment_fragment.*

class TreatmentFragment : DataBindingFragmentWithDrawer<TreatmentFragmentBinding>(), SnackbarOwner,
        Listener<TreatmentFragment.Page>, WithUnexpectedErrorDialog {

        companion object {

                /**
                 * Tab layout elevation, converted from 4 dp to pixels once, when the companion
                 * object is first used.
                 */
                private val ELEVATION = 4.dpToPx().toFloat()

                /**
                 * Argument keys shared by open, which writes them, and onViewCreated, which reads
                 * them back.
                 */
                private const val HAS_NOTIFICATION = "Has notification"
                private const val HAS_SCHEDULED_MESSAGE = "Has scheduled message"
                /**
                 * Tab count when the MO risk page is shown; configurePages compares the current
                 * title count against it to decide where Summary goes.
                 */
                private const val MAX_TREATMENTS_TABS = 4

                /**
                 * Slot of each page when all four tabs are present; without MO risk, Summary moves
                 * one slot to the left (see configurePages).
                 */
                private const val PAGE_INDEX_TREATMENTS = 0
                private const val PAGE_INDEX_OTHER = 1
                private const val PAGE_INDEX_MO = 2
                private const val PAGE_INDEX_SUMMARY = 3

                /**
                 * Packs both flags into the fragment arguments and hands the fragment to the
                 * host's content frame; both flags default to false.
                 */
                fun open(activity: INavigationFragmentActivity, hasNotification: Boolean = false,
                         hasScheduledMessage: Boolean = false) {

                        val arguments = Bundle()
                        arguments.putBoolean(HAS_NOTIFICATION, hasNotification)
                        arguments.putBoolean(HAS_SCHEDULED_MESSAGE, hasScheduledMessage)
                        val fragment = TreatmentFragment()
                        fragment.arguments = arguments
                        activity.setContentFrame(fragment)
                }
        }

        override val layoutId: Int = R.layout.treatment_fragment

        override var snackbar: HeadacheSnackbar? = null

        // Resolved from the injector on first access.
        private val presenter: TreatmentPresenter by injector.instance()
        // Copied from the arguments; when true, configureInitialTab selects the MO risk tab once
        // the user has loaded.
        private var hasNotification: Boolean = false
        // Stays null when the host context does not implement INavigationFragmentActivity, in
        // which case onSeenNotification skips the drawer refresh.
        private var navigationActivity: INavigationFragmentActivity? = null

        // Assigned in configureViewPager, which reads pages, so pages must be set before any call
        // to it.
        private lateinit var adapter: UpdatableVPRendererAdapter<Page>
        private lateinit var pages: MutableAdapteeCollection<Page>

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Binding here ties the presenter to the fragment lifecycle before any view
                // exists.
                presenter.bindTo(lifecycle)
        }

        override fun onAttach(context: Context) {
                super.onAttach(context)
                if (context is INavigationFragmentActivity) {
                        navigationActivity = context
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // The non-null assertion throws if the fragment was created without arguments
                // rather than through open.
                hasNotification = arguments!!.getBoolean(HAS_NOTIFICATION)
                presenter.hasToShowTip = arguments!!.getBoolean(HAS_SCHEDULED_MESSAGE)
                // Content may not be loaded yet, in which case shouldShowMOPage falls back to
                // false and the collection is sized for three pages.
                pages = MutableAdapteeCollection(Page.MigraineTreatments, getNamesList().size)
                // The pager is configured before the tabs because setupWithViewPager reads the
                // pager's adapter.
                configureViewPager()
                configureTabLayout()
                configureDrawer(homeButton)
                // The scheduled message is checked only when the fragment was opened with that
                // flag.
                if(presenter.hasToShowTip) presenter.checkScheduledMessage()
        }

        override fun configureBinding(binding: TreatmentFragmentBinding) {
                // Routes click handlers declared in the layout to the presenter.
                binding.listener = presenter

                // Every observer drops null values and is scoped to this fragment as lifecycle
                // owner.
                presenter.viewModel.content.nonNull().observe(this) {
                        onContentChanged(it)
                }

                presenter.viewModel.uiState.nonNull().observe(this) {
                        onUiState(it)
                }

                presenter.viewModel.action.nonNull().observe(this) {
                        onActionSelected(it)
                }

                presenter.viewModel.tutorialAction.nonNull().observe(this) {
                        onTutorialAction(it)
                }

                // Both list presenters send their selected ids to the same edit screen through
                // onSelectedTreatment.
                presenter.migraineTreatmentsPresenter.viewModel.selectedTreatmentId.nonNull().observe(this) {
                        onSelectedTreatment(it)
                }

                presenter.otherMedicationPresenter.viewModel.selectedTreatmentId.nonNull().observe(this) {
                        onSelectedTreatment(it)
                }

                presenter.viewModel.hasSeenMONotification.nonNull().observe(this) {
                        onSeenNotification(it)
                }

                presenter.treatmentSummaryPresenter.setUpListeners()
        }

        private fun onContentChanged(content: TreatmentViewModel.Content) {
                // The adapter is refreshed first; the fab decision follows. Example: on MO risk
                // with the flag true, the method returns and the fab keeps its state; with the
                // flag false, the fab is shown.
                adapter.notifyDataSetChanged()
                val shouldDisplayMORiskTab = content.shouldShowMOPage
                if (presenter.viewModel.currentPage.get() == Page.MORisk && shouldDisplayMORiskTab) {
                        // The MO risk page has no fab
                        return
                }
                fab.showAnimated()
        }

        private fun onActionSelected(action: TreatmentViewModel.Action) {
                // Actions not listed here fall into the empty else branch and are ignored.
                when (action) {
                        TreatmentViewModel.Action.SHOW_INFORMATION -> this.onShowInformation()
                        TreatmentViewModel.Action.ADD_TREATMENT -> onAddTreatment()
                        TreatmentViewModel.Action.USER_LOADED -> onUserLoaded()
                        TreatmentViewModel.Action.ADD_OTHER_MEDICATION -> onAddOtherMedication()
                        else -> { }
                }
        }

        private fun onTutorialAction(tutorialAction: TreatmentViewModel.TutorialAction) {
                when (tutorialAction) {
                        TreatmentViewModel.TutorialAction.SHOW_TREATMENTS -> {
                                // The non-null assertion throws if the fragment has no context
                                // when the event arrives.
                                PagerDialogTutorialActivity.open(context!!, PagerDialogType.TREATMENTS_TUTORIAL)
                        }

                        TreatmentViewModel.TutorialAction.SHOW_MO -> {
                                PagerDialogTutorialActivity.open(context!!, PagerDialogType.MO_TUTORIAL)
                        }

                        TreatmentViewModel.TutorialAction.SHOW_SCHEDULED_MESSAGE_DAY_FIVE -> {
                                PagerDialogTutorialActivity.open(context!!, PagerDialogType.SCHEDULED_MESSAGE_DAY_FIVE)
                        }

                        else -> { }
                }
        }

        // False values are ignored; true rebuilds the drawer toggle and asks the host, if any, to
        // refresh the drawer contents.
        private fun onSeenNotification(hasSeenNotification: Boolean) {
                if (hasSeenNotification) {
                        configureDrawer(homeButton)
                        navigationActivity?.updateDrawerContent()
                }
        }

        // Pages are rebuilt before the adapter, which reads them. Tabs are attached after the
        // adapter, the initial tab is selected once tabs exist, and the tab mode is set last.
        private fun onUserLoaded() {
                configurePages()
                configureViewPager()
                configureTabLayout()
                configureInitialTab()
                configureTabLayoutMode()
                if (presenter.hasToShowTip) {
                        // hasToShowTip is known to be true here, so this always refreshes the
                        // drawer.
                        onSeenNotification(presenter.hasToShowTip)
                }
        }

        private fun onAddTreatment() {
                // context?.run skips navigation when the fragment has no context.
                context?.run { CreateTreatmentActivity.open(this, MedicationType.Treatment) }
        }

        private fun onAddOtherMedication() {
                context?.run { CreateTreatmentActivity.open(this, MedicationType.Other) }
        }

        private fun onSelectedTreatment(id: String) {
                context?.run { EditTreatmentActivity.open(this, id) }
        }

        private fun onShowInformation() {
                // Nothing is shown when no page has been recorded yet.
                val currentPage = presenter.viewModel.currentPage.get() ?: return

                // Identity comparison works because each Page subclass is a singleton object.
                if (currentPage === Page.MigraineTreatments) {
                        showInformationScreen(
                                InformationModalActivity.Configuration(getString(R.string.migraine_treatments_title),
                                        R.drawable.app_info_migraine_treatments, getString(R.string.treatments_info_page))
                        )
                } else if (currentPage === Page.OtherMedication) {
                        showInformationScreen(
                                InformationModalActivity.Configuration(getString(R.string.medication_information_other_title),
                                        R.drawable.app_medication_other_info,
                                        getString(R.string.medication_information_other_description))
                        )
                } else if (currentPage === Page.MORisk) {
                        showInformationScreen(
                                InformationModalActivity.Configuration(getString(R.string.medication_overuse_information_title),
                                        R.drawable.app_medication_overuse_info, getString(R.string.medication_overuse_info_page))
                        )
                } else if (currentPage === Page.Summary) {
                        // The summary has no information screen; onItemChanged also hides the info
                        // button on that page.
                        nothing()
                }
        }

        private fun showInformationScreen(configuration: InformationModalActivity.Configuration) {
                InformationModalActivity.open(activity, configuration)
        }


        private fun onUiState(uiState: TreatmentViewModel.UiState) {
                // Both error states hide the loader before the dialog appears; a user error
                // retries loading the user, a content error retries loading the content.
                when (uiState) {
                        TreatmentViewModel.UiState.Loaded -> onLoaded()
                        TreatmentViewModel.UiState.Loading -> onLoading()
                        is TreatmentViewModel.UiState.UserError -> {
                                onLoaded()
                                showUnexpectedError(uiState.message) {
                                        presenter.onUserRetry()
                                }
                        }
                        is TreatmentViewModel.UiState.ContentError -> {
                                onLoaded()
                                showUnexpectedError(uiState.message) {
                                        presenter.onContentRetry()
                                }
                        }
                }
        }

        private fun onLoading() {
                // Both the spinner and its container are toggled together; onLoaded reverses both.
                nonBlockingLoadingView.show()
                nonBlockingLoadingLayout.visibility = VISIBLE
        }

        private fun onLoaded() {
                nonBlockingLoadingView.hide()
                nonBlockingLoadingLayout.visibility = GONE
        }

        // Example: with shouldShowMOPage true the result is [MigraineTreatments, OtherMedication,
        // MORisk, Summary]; with the flag false or no content it is [MigraineTreatments,
        // OtherMedication, Summary]. The order must match getNamesList because tab positions index
        // into both lists.
        private fun getItems(): List<Page> {
                val content = presenter.viewModel.content.get()
                val shouldShowMORiskTab = content?.shouldShowMOPage ?: false

                val items = mutableListOf<Page>()

                items.add(Page.MigraineTreatments)
                items.add(Page.OtherMedication)

                if (shouldShowMORiskTab) {
                        items.add(Page.MORisk)
                }

                items.add(Page.Summary)

                return items
        }

        // Builds titles in the same order and under the same flag as getItems; its size decides
        // how many pages configurePages fills.
        private fun getNamesList(): List<String> {
                val content = presenter.viewModel.content.get()
                val shouldShowMORisk = content?.shouldShowMOPage ?: false

                val items = mutableListOf<String>()
                items.add(getTitleForItem(Page.MigraineTreatments))
                items.add(getTitleForItem(Page.OtherMedication))

                if (shouldShowMORisk) {
                        items.add(getTitleForItem(Page.MORisk))
                }
                items.add(getTitleForItem(Page.Summary))

                return items
        }

        // The when is exhaustive over the sealed Page, so a new subclass fails to compile here
        // until it has a title.
        private fun getTitleForItem(item: Page): String = when (item) {
                Page.MigraineTreatments -> getString(R.string.treatments_page_title)
                Page.Summary -> getString(R.string.summary_page_title)
                Page.MORisk -> getString(R.string.mo_risk_page_title)
                Page.OtherMedication -> getString(R.string.other_medication_page_title)
        }

        // Records the page and sets button visibility without comparing to the stored page first.
        // INVISIBLE on Summary keeps the info button's space in the layout, while MO risk keeps
        // the info button but hides the fab.
        override fun onItemChanged(currentItem: Page) {
                presenter.viewModel.currentPage.set(currentItem)

                if (currentItem == Page.MigraineTreatments || currentItem == Page.OtherMedication) {
                        fab.showAnimated()
                        info.visibility = VISIBLE
                } else if (currentItem == Page.Summary) {
                        fab.hideAnimated()
                        info.visibility = INVISIBLE
                } else if (currentItem == Page.MORisk) {
                        fab.hideAnimated()
                        info.visibility = VISIBLE
                }
        }

        // Returns early when the tab matches the stored page, so a repeat selection replays no fab
        // animation.
        override fun onItemSelected(selectedItem: Page) {
                if (presenter.viewModel.currentPage.get() == selectedItem) {
                        return
                }

                presenter.viewModel.currentPage.set(selectedItem)
                if (selectedItem == Page.MigraineTreatments || selectedItem == Page.OtherMedication) {
                        fab.showAnimated()
                        info.visibility = VISIBLE
                } else if (selectedItem == Page.Summary) {
                        fab.hideAnimated()
                        info.visibility = INVISIBLE
                } else if (selectedItem == Page.MORisk) {
                        fab.hideAnimated()
                        info.visibility = VISIBLE
                }
        }

        private fun configureTabLayout() {
                tabLayout.setCompatElevation(ELEVATION)
                tabLayout.setupWithViewPager(viewPager)
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                                // The tab position indexes a freshly computed getItems list, which
                                // matches the tabs only while shouldShowMOPage is unchanged since
                                // the adapter was built.
                                if (tab != null) onItemSelected(getItems()[tab.position])
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                                // nothing to do
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                                // nothing to do
                        }
                })
        }

        private fun configureTabLayoutMode() {
                // The tab mode is chosen from the screen width by configureTabMode.
                val screenWidth = activity.getScreenDimensions().width
                tabLayout.configureTabMode(screenWidth)
        }

        private fun configureInitialTab() {

                if (hasNotification) {
                        // Example: with the MO tab present, indexOf gives 2 and that tab is
                        // selected; without it, indexOf gives -1, getTabAt returns null and the
                        // block is skipped.
                        val mo = getItems().indexOf(Page.MORisk)
                        tabLayout.getTabAt(mo)?.run {
                                select()
                                // The presenter is told the notification was seen only when the MO
                                // risk tab exists and was selected.
                                presenter.userHasSeenMedicationOveruseNotification()
                        }
                }
        }

        private fun configureViewPager() {

                // The builder gets all four sub-presenters so each page can be rendered by its own
                // presenter.
                val builder = TreatmentRendererBuilder(
                        presenter.migraineTreatmentsPresenter, presenter.medicationOverusePresenter,
                        presenter.treatmentSummaryPresenter, presenter.otherMedicationPresenter
                )
                // Titles are captured now, so a later change to shouldShowMOPage needs a rebuild
                // such as the one in onUserLoaded.
                adapter = UpdatableVPRendererAdapter(builder, getNamesList())
                viewPager.adapter = adapter
                // The page collection is attached after the pager holds the adapter, then the
                // pager is told to refresh.
                adapter.collection = pages
                adapter.notifyDataSetChanged()
        }

        private fun configurePages() {
                // Example: 4 titles put Treatments, Other, MORisk and Summary in slots 0 to 3; 3
                // titles give missingPages = 1, so Summary lands in slot 3 - 1 = 2.
                pages = MutableAdapteeCollection(Page.MigraineTreatments, getNamesList().size)
                pages[PAGE_INDEX_TREATMENTS] = Page.MigraineTreatments
                pages[PAGE_INDEX_OTHER] = Page.OtherMedication
                if (getNamesList().size == MAX_TREATMENTS_TABS) {
                        pages[PAGE_INDEX_MO] = Page.MORisk
                        pages[PAGE_INDEX_SUMMARY] = Page.Summary
                } else {
                        val missingPages = MAX_TREATMENTS_TABS - getNamesList().size
                        pages[PAGE_INDEX_SUMMARY - missingPages] = Page.Summary
                }
        }

        // Both uses below check isInitialized, so calls made before this is assigned fall through
        // to default handling.
        private lateinit var drawerToggle: ActionBarDrawerToggle

        override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                // Pass any configuration change to the drawer toggles
                if (::drawerToggle.isInitialized) drawerToggle.onConfigurationChanged(newConfig)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                // The drawer toggle gets the first chance to consume the menu item; otherwise the
                // superclass handles it.
                return ((::drawerToggle.isInitialized && drawerToggle.onOptionsItemSelected(item))
                        || super.onOptionsItemSelected(item))
        }

        // Objects, so == and === give the same result when comparing pages.
        sealed class Page {
                object MigraineTreatments : Page()
                object OtherMedication : Page()
                object Summary : Page()
                object MORisk : Page()
        }

        // Row kinds for the treatment lists: titles, treatment entries, separators and an empty
        // state that carries its own texts and icon resource.
        sealed class TreatmentItem {
                data class SectionTitle(val text: String, val showEmptyLabel: Boolean = false) : TreatmentItem()
                data class ItemContent(val content: TreatmentListPresentationModel.Treatment, val showEditButton: Boolean) : TreatmentItem()
                object Separator : TreatmentItem()
                data class EmptyCase(val showEditTreatments: Boolean, val textTitle: String, val textDescription: String,
                                     val iconResource: Int) : TreatmentItem()
        }
}
