/*
 * Drives the individual trigger maps screen and fans loaded data out to five child presenters, one
 * per page. On create it wires view model listeners, loads the maps to pick a starting page, and
 * resumes whichever child presenter's page becomes current. On resume it shows loading and starts
 * the billing connection, whose callback fetches the upgrade product, trigger maps and current
 * user together. A successful fetch fills the view model and initializes the child presenters with
 * either the full maps or blocked progress content, depending on premium. User actions from the
 * fragment and the questionnaire dialog are answered by setting view model fields.
 */
package com.caldaro.headache.individualmaps.presenter

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.databinding.notNull
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.individualmaps.domain.usecase.GetTriggerMaps
import com.caldaro.headache.individualmaps.view.IndividualMapsFragment
import com.caldaro.headache.individualmaps.view.IndividualMapsViewModel
import com.caldaro.headache.individualmaps.view.SuspectedTriggerMapQuestionnaireDialog
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.GetLastQuestion
import com.caldaro.headache.upgrade.domain.usecase.PurchaseUpgrade
import com.caldaro.headache.upgrade.stats.UpgradeTracker
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import kotlin.coroutines.CoroutineContext

class IndividualMapsPresenter(
    override val asyncContext: CoroutineContext,
    internal val getLastQuestion: GetLastQuestion,
    internal val upgrade: PurchaseUpgrade,
    internal val getCurrentUser: GetCurrentUser,
    internal val getTriggerMaps: GetTriggerMaps,
    private val upgradeTracker: UpgradeTracker,
    val suspectedTriggers: SuspectedTriggersPresenter,
    val protectors: ProtectorsPresenter,
    val triggers: TriggersPresenter,
    val noAssociationMap: NoAssociationMapPresenter,
    val insufficientDataMap: InsufficientDataMapPresenter
) : IndividualMapsListener,
    IndividualMapsInformationMapper,
    AsyncExecutor,
    SuspectedTriggerMapQuestionnaireDialog.Listener,
    LifecycleObserver {
    /**
     * Single state holder shared by every callback below; the fragment observes its fields, and
     * the presenter also reads back currentPage, startingPage, skuDetails and
     * hasFinishedQuestionnaire from it.
     */
    val viewModel = IndividualMapsViewModel()

    companion object {
        // Turns a completion fraction into a whole percent, e.g. 0.375 * 100 = 37.5, which toInt
        // truncates to 37.
        private const val PERCENT_FACTOR = 100.0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.setUpListeners()
        configureStartingPage()
        viewModel.currentPage.addListener(::onPageChanged)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModel.isLoading set true
        // Loading is shown before the connection starts and is cleared by updateTriggerMaps in
        // both its success and error branches.
        upgrade.startConnection { updateTriggerMaps() }
    }

    /**
     * Resumes only the child presenter whose page is now current.
     */
    private fun onPageChanged(page: IndividualMapsFragment.Page) {
        when (page) {
            IndividualMapsFragment.Page.SuspectedTriggers -> suspectedTriggers.onResume()
            IndividualMapsFragment.Page.Protectors -> protectors.onResume()
            IndividualMapsFragment.Page.Triggers -> triggers.onResume()
            IndividualMapsFragment.Page.NoAssociationMap -> noAssociationMap.onResume()
            IndividualMapsFragment.Page.InsufficientDataMap -> insufficientDataMap.onResume()
        }
    }

    /**
     * The suspected triggers presenter always gets the full maps, even when the other pages are
     * blocked, since that questionnaire is not behind premium.
     */
    internal fun initializePresenters(hasTriggerMapsBlocked: Boolean, map: AllTriggerMaps) {
        suspectedTriggers.onCreate(map)

        if (hasTriggerMapsBlocked) {
            initializePresenters(map.progress)
        } else {
            initializePresenters(map)
        }
    }

    private fun initializePresenters(map: AllTriggerMaps) {
        protectors onCreate Either.Right(map)
        triggers onCreate Either.Right(map)
        noAssociationMap onCreate Either.Right(map)
        insufficientDataMap onCreate Either.Right(map)
    }

    private fun initializePresenters(
        progress: AllTriggerMaps.Progress) {
        // Ongoing progress yields one shared percentage for every blocked page, while finished
        // progress yields a per-page factor count.
        when (progress) {
            is AllTriggerMaps.Progress.Ongoing -> initializePresenters(
                IndividualMapsViewModel.PageContent.Blocked.Progress.Ongoing(
                    (progress.percentCompleted * PERCENT_FACTOR).toInt()
                )
            )

            is AllTriggerMaps.Progress.Finished -> initializePresenters(progress)
        }
    }

    private fun initializePresenters(progress: AllTriggerMaps.Progress.Finished) {
        // Each page receives only its own count, e.g. triggers gets triggerFactorsCount and
        // insufficientDataMap gets notEnoughDataFactorsCount.
        protectors onCreate Either.Left(IndividualMapsViewModel.PageContent.Blocked.Progress.Finished(progress.protectorFactorsCount))
        triggers onCreate Either.Left(IndividualMapsViewModel.PageContent.Blocked.Progress.Finished(progress.triggerFactorsCount))
        noAssociationMap onCreate Either.Left(IndividualMapsViewModel.PageContent.Blocked.Progress.Finished(progress.noAssociationFactorsCount))
        insufficientDataMap onCreate Either.Left(IndividualMapsViewModel.PageContent.Blocked.Progress.Finished(progress.notEnoughDataFactorsCount))
    }

    private fun initializePresenters(
        progress: IndividualMapsViewModel.PageContent.Blocked.Progress.Ongoing) {
        // The explicit type argument widens the left side from Ongoing to Progress, so one value
        // can be handed to all four presenters.
        val progressValue = Either.Left<IndividualMapsViewModel.PageContent.Blocked.Progress>(progress)
        protectors onCreate progressValue
        triggers onCreate progressValue
        noAssociationMap onCreate progressValue
        insufficientDataMap onCreate progressValue
    }

    override fun onShowInformationSelected() {
        async {
            val page = viewModel.currentPage.notNull
            // The information page depends on both the current page and whether the suspected
            // triggers questionnaire is finished.
            val information = page.toInformation(viewModel.hasFinishedQuestionnaire.get())
            viewModel.selectedInformationPage set information
        }
    }

    override fun onBuyPremiumSubscriptionSelected(activity: Activity) {
        // Does nothing until updateTriggerMaps has stored product details, or when the product
        // query returned null.
        viewModel.skuDetails?.let { skuDetails ->
            upgrade(activity, skuDetails) { error ->
                if (error == null) {
                    // Tracked only when the purchase callback reports no error.
                    upgradeTracker.trackUpgradeFromIndividualMaps()
                }
            }
        }
    }

    override fun onRedeemCouponCodeSelected() {
        viewModel.isRedeemingCouponCode setForced true
    }

    override fun onEnterSuspectedTriggersSelected() {
        viewModel.isOpeningQuestionnaireDialog setForced true
    }

    override fun onDialogClosed(didAcceptToProceed: Boolean) {
        async {
            // Declining the dialog changes no state.
            if (!didAcceptToProceed) return@async

            viewModel.isLoading set true

            // A null question clears loading and stops without setting startingQuestionId;
            // otherwise the id is published before loading is cleared.
            val question = await {
                getLastQuestion(
                    Answers.SUSPECTED_TRIGGERS_TRACKING_DAY,
                    Questionnaire.Type.SuspectedTriggers
                )
            } ?: run {
                viewModel.isLoading set false
                return@async
            }

            viewModel.startingQuestionId setForced question.id
            viewModel.isLoading set false
        }
    }

    private fun configureStartingPage() {
        async {
            // Without maps the error flag is raised and startingPage stays unset.
            val maps = await { getTriggerMaps() } ?: run {
                viewModel.hasError setForced true
                return@async
            }

            // Finished progress opens on Protectors; any other progress opens on SuspectedTriggers
            // so the user can continue the questionnaire.
            val page = when (maps.progress) {
                is AllTriggerMaps.Progress.Finished -> IndividualMapsFragment.Page.Protectors
                else -> IndividualMapsFragment.Page.SuspectedTriggers
            }

            viewModel.startingPage.set(page)
        }
    }

    private fun updateTriggerMaps() {
        async {
            // The three queries are awaited together and destructured in the order given here.
            val (details, maps, user) = awaitMultiple(
                    { upgrade.queryUpgradeProduct() },
                    { getTriggerMaps() },
                    { getCurrentUser().forcedValue }
            )

            // Maps and user are required; missing product details only leave skuDetails null,
            // which disables purchase, and the price empty through orEmpty.
            if (maps != null && user != null) {
                viewModel.skuDetails = details
                viewModel.premiumSubscriptionPrice setForced details?.price.orEmpty()
                viewModel.areTriggerMapsBlocked setForced getHasTriggerMapsBlocked(user)
                viewModel.hasFinishedQuestionnaire setForced maps.areSuspectedTriggersFinished
                // Blocked state is derived from the user the same way as the flag set just above,
                // so the pages' content matches the flag.
                initializePresenters(getHasTriggerMapsBlocked(user), maps)
                viewModel.isLoading setForced false

                // onPageChanged handles later page changes; when the screen starts on
                // SuspectedTriggers, its presenter is resumed here, after onCreate has given it
                // the maps.
                if (viewModel.startingPage.get() == IndividualMapsFragment.Page.SuspectedTriggers) {
                    suspectedTriggers.onResume()
                }
            } else {
                viewModel.hasError setForced true
                viewModel.isLoading set false
            }
        }
    }

    // Trigger maps stay blocked unless the user has premium
    internal fun getHasTriggerMapsBlocked(user: User?) = !(user?.hasPremium ?: false)
}
