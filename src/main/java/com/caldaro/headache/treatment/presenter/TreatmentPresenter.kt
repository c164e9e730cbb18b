/*
 * On ON_CREATE, the page listener and the four error listeners are attached, then the user load
 * and the page loads start. The user load runs through async/await. On success it stores whether
 * the overuse page is shown. loadContent reads that same value later, so the overuse presenter is
 * started from one place or the other. dirtyState is shared state: the add actions set it, and
 * isDirty reads and clears it on ON_RESUME, so only pages that were left to add or edit a
 * treatment are reloaded.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.treatment.view.TreatmentFragment
import com.caldaro.headache.treatment.view.TreatmentViewModel
import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.caldaro.headache.tutorial.domain.ShouldDisplayTutorial
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.domain.model.CurrentUser
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import com.caldaro.headache.user.domain.usecase.SetMoNotificationSeen
import kotlin.coroutines.CoroutineContext

/**
 * Drives the treatments screen: loads the user to decide whether the medication-overuse tab is
 * shown, refreshes the four page presenters and publishes tutorials and actions through viewModel.
 */
class TreatmentPresenter(
    override val asyncContext: CoroutineContext,
    val migraineTreatmentsPresenter: MigraineTreatmentPresenter,
    val otherMedicationPresenter: OtherMedicationPresenter,
    val medicationOverusePresenter: MedicationOverusePresenter,
    val treatmentSummaryPresenter: TreatmentSummaryPresenter,
    private val getCurrentUser: GetCurrentUser,
    private val shouldDisplayTutorial: ShouldDisplayTutorial,
    private val markTutorialAsShown: MarkTutorialAsShown,
    private val getScheduledMessageType: ShouldDisplayScheduledMessage,
    private val setMoNotificationSeen: SetMoNotificationSeen
) : LifecycleObserver, AsyncExecutor, TreatmentListener {

    val viewModel = TreatmentViewModel()

    /**
     * Set by the fragment from its arguments when the day-five scheduled message is pending.
     */
    var hasToShowTip = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The listener is attached before anything loads, so the first page reported can already
        // trigger the overuse tutorial.
        viewModel.currentPage.addListener(::onPageChanged)
        // The pages show no error of their own, so a failed page load becomes a content error.
        listOf(migraineTreatmentsPresenter.viewModel.hasError, otherMedicationPresenter.viewModel.hasError,
            medicationOverusePresenter.viewModel.hasError, treatmentSummaryPresenter.viewModel.hasError)
            .forEach { hasError -> hasError.addListener { if (it) onContentError() } }
        // If content is not set yet when loadContent runs, the overuse presenter is skipped there
        // and is started by loadUser once the user arrives.
        loadUser()
        loadContent()
    }

    /**
     * Pages left to create or edit a treatment are reloaded when the screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // isDirty is called for each page separately, and it clears that page's mark even when the
        // page is not reloaded.
        if (isDirty(TreatmentFragment.Page.MigraineTreatments, migraineTreatmentsPresenter.viewModel.isDirty.get())) {
            migraineTreatmentsPresenter.onCreate()
        }
        if (isDirty(TreatmentFragment.Page.OtherMedication, otherMedicationPresenter.viewModel.isDirty.get())) {
            otherMedicationPresenter.onCreate()
        }
    }

    /**
     * Only the user is fetched again. Page contents that already loaded are kept.
     */
    fun onUserRetry() {
        loadUser()
    }

    /**
     * The overuse page is reloaded here only when a user already loaded with the feature active.
     */
    fun onContentRetry() {
        loadContent()
    }

    fun checkScheduledMessage() {
        // Only the day-five scheduled message belongs to the treatments screen.
        if (getScheduledMessageType() == ScheduledMessageType.ScheduledMessageDayFive) {
            viewModel.tutorialAction.setForced(TreatmentViewModel.TutorialAction.SHOW_SCHEDULED_MESSAGE_DAY_FIVE)
            markTutorialAsShown(PagerDialogType.SCHEDULED_MESSAGE_DAY_FIVE)
        }
    }

    fun userHasSeenMedicationOveruseNotification() {
        // The seen flag is stored through the use case first, then pushed to the view model for
        // the fragment.
        setMoNotificationSeen(true)
        viewModel.hasSeenMONotification.setForced(true)
    }

    override fun onInformationSelected() {
        viewModel.action.setForced(TreatmentViewModel.Action.SHOW_INFORMATION)
    }

    override fun onAddTreatmentSelected() {
        // The fab adds to the list of the page on screen, which is reloaded on return.
        if (viewModel.currentPage.get() == TreatmentFragment.Page.OtherMedication) {
            // The page is marked before the action fires, so the next resume reloads it.
            viewModel.dirtyState[TreatmentFragment.Page.OtherMedication] = true
            viewModel.action.setForced(TreatmentViewModel.Action.ADD_OTHER_MEDICATION)
        } else {
            viewModel.dirtyState[TreatmentFragment.Page.MigraineTreatments] = true
            viewModel.action.setForced(TreatmentViewModel.Action.ADD_TREATMENT)
        }
    }

    private fun loadUser() {
        async {
            // Loading is shown inside the coroutine before the user fetch is awaited, so every
            // retry shows it again.
            viewModel.uiState.setForced(TreatmentViewModel.UiState.Loading)
            when (val result = await { getCurrentUser() }) {
                is Result.Success<User> -> {
                    // The user's overuse flag is stored in content, which loadContent later reads
                    // to decide whether to start the overuse presenter.
                    viewModel.content.set(TreatmentViewModel.Content(result.value.settings.isMedicationOveruseActive))
                    viewModel.uiState.setForced(TreatmentViewModel.UiState.Loaded)
                    viewModel.action.setForced(TreatmentViewModel.Action.USER_LOADED)
                    // The treatments tutorial can only be offered after a successful user load.
                    if (result.value.settings.isMedicationOveruseActive) medicationOverusePresenter.onCreate()
                    showTreatmentsTutorial()
                }
                is Result.Failure<CurrentUser.Error> ->
                    viewModel.uiState.setForced(TreatmentViewModel.UiState.UserError())
            }
        }
    }

    private fun loadContent() {
        migraineTreatmentsPresenter.onCreate()
        otherMedicationPresenter.onCreate()
        treatmentSummaryPresenter.onCreate()
        // The overuse status is only fetched for users with the feature active.
        if (viewModel.content.value?.shouldShowMOPage == true) {
            medicationOverusePresenter.onCreate()
        }
    }

    private fun onContentError() {
        viewModel.uiState.setForced(TreatmentViewModel.UiState.ContentError())
    }

    /**
     * Reads and clears the page's dirty mark; an edited row also marks its page dirty.
     */
    private fun isDirty(page: TreatmentFragment.Page, isRowEdited: Boolean): Boolean {
        // Example: a page with no entry in dirtyState and no edited row gives false. A page marked
        // true gives true, then it is reset, so the next resume gives false unless it is marked
        // again.
        val isDirty = viewModel.dirtyState[page] == true || isRowEdited
        viewModel.dirtyState[page] = false
        return isDirty
    }

    private fun onPageChanged(page: TreatmentFragment.Page) {
        // The overuse tutorial is checked only when the MORisk page becomes current, and it is
        // marked as shown right after it is requested.
        if (page == TreatmentFragment.Page.MORisk) {
            if (shouldDisplayTutorial(PagerDialogType.MO_TUTORIAL)) {
                viewModel.tutorialAction.setForced(TreatmentViewModel.TutorialAction.SHOW_MO)
                markTutorialAsShown(PagerDialogType.MO_TUTORIAL)
            }
        }
    }

    private fun showTreatmentsTutorial() {
        if (shouldDisplayTutorial(PagerDialogType.TREATMENTS_TUTORIAL)) {
            viewModel.tutorialAction.setForced(TreatmentViewModel.TutorialAction.SHOW_TREATMENTS)
            markTutorialAsShown(PagerDialogType.TREATMENTS_TUTORIAL)
        }
    }
}
