/*
 * Drives the main screen: it reacts to lifecycle events, loads the current user and the parent
 * coupon, and publishes user state, menu items and one-off UI actions into a MainViewModel it
 * owns. ON_CREATE resets the overuse-notification flag, posts a default menu and may post the
 * what's-new action; ON_RESUME reloads user and parent asynchronously. Successful user loads,
 * tracking-alert changes and dropdown toggles all end in updateMenuItems, which rebuilds the whole
 * menu from the user, the dropdown state and the cached scheduledMessageType. That field is
 * written only after a successful user load, so earlier rebuilds use ScheduledMessageNone.
 */
package com.caldaro.headache.main.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.domain.model.TrackingAlert
import com.caldaro.headache.login.domain.usecase.SetSessionLimited
import com.caldaro.headache.main.view.MainViewModel
import com.caldaro.headache.main.view.MenuItemsProvider
import com.caldaro.headache.main.view.renderer.SlideMenuItem
import com.caldaro.headache.profile.domain.usecase.GetUserParentCoupon
import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.caldaro.headache.tutorial.domain.ShouldDisplayWhatsNewMessage
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.domain.model.CurrentUser
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.GetCurrentUser
import com.caldaro.headache.user.domain.usecase.IsMoNotificationSeen
import com.caldaro.headache.user.domain.usecase.IsScheduledMessageSeen
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import com.caldaro.headache.user.domain.usecase.SetMoNotificationSeen
import kotlin.coroutines.CoroutineContext

class MainPresenter(
    override val asyncContext: CoroutineContext,
    private val getCurrentUser: GetCurrentUser,
    private val setSessionLimited: SetSessionLimited,
    private val getUserParentCoupon: GetUserParentCoupon,
    private val setMoNotificationSeen: SetMoNotificationSeen,
    private val isMoNotificationSeen: IsMoNotificationSeen,
    private val isScheduledMessageSeen: IsScheduledMessageSeen,
    private val getScheduledMessageType: ShouldDisplayScheduledMessage,
    private val shouldDisplayWhatsNewMessage: ShouldDisplayWhatsNewMessage,
    private val markTutorialAsShown: MarkTutorialAsShown
) : LifecycleObserver, AsyncExecutor {

    val viewModel: MainViewModel = MainViewModel()

    /**
     * Cached result of the scheduled-message use case, reused by onTrackingAlertsChanged and
     * switchDropdownState so their rebuilds keep the type without querying again.
     */
    private var scheduledMessageType = ScheduledMessageType.ScheduledMessageNone

    /**
     * Elvis binds tighter than &&, so this is (overusing ?: false) && !seen; with no user loaded
     * the result is false.
     */
    fun getShowNotificationOnDrawerHandle() =
        viewModel.user.get()?.isOverusingMedication ?: false && !isMoNotificationSeen.invoke()

    /**
     * Each checkScheduledMessages call queries the use case and updates hasAnyScheduledMessage, so
     * this runs the query twice; it is true for any type other than None and DayOne.
     */
    fun getShowTipNotificationOnDrawerHandle() =
        checkScheduledMessages() != ScheduledMessageType.ScheduledMessageNone &&
                checkScheduledMessages() != ScheduledMessageType.ScheduledMessageDayOne

    /**
     * Reads the dropdown state back from the published menu; with no menu or no Dropdown item, the
     * state counts as collapsed.
     */
    private fun isSlideMenuDropdownCollapsed(): Boolean =
        viewModel.menuItems.get()?.firstOrNull { it is SlideMenuItem.Dropdown }
            .let { (it as? SlideMenuItem.Dropdown)?.isCollapsed ?: true }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Resetting the seen flag on every creation lets the overuse notification show again.
        setMoNotificationSeen.invoke(false)

        // With the defaults this is a menu with no user, a collapsed dropdown and no scheduled
        // message, until loadUser replaces it.
        updateMenuItems()

        if (shouldDisplayWhatsNewMessage.invoke()) {
            viewModel.uiAction.postValue(MainViewModel.UiAction.ShowWhatsNewMessage)
            // WHATS_NEW is recorded as shown right after the action is posted, not when the user
            // dismisses it.
            markTutorialAsShown.invoke(PagerDialogType.WHATS_NEW)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        loadUser()
        loadUserParent()
    }

    fun updateUser() {
        loadUser()
    }

    fun onTrackingAlertsChanged(trackingAlert: TrackingAlert) {
        // Alerts that arrive before a user is loaded are ignored.
        val userState = viewModel.user.value ?: return
        userState.copy(
            status = userState.status.copy(
                isOverusingMedication = when (trackingAlert) {
                    TrackingAlert.MedicationOveruse -> true
                    TrackingAlert.None -> false
                }
            )
        ).also {
            viewModel.user.value = it
        }.also {
            // The current collapse state is read from menuItems before the new menu is posted, so
            // the dropdown stays as it was.
            updateMenuItems(it, isSlideMenuDropdownCollapsed(), scheduledMessageType)
        }
    }

    private fun loadUser() {
        async {
            when (val result = await {
                getCurrentUser()
            }) {
                is Result.Success<User> -> {
                    viewModel.user.value = result.value
                    // The action is posted whenever isTosUpdateRequired is non-null, whether it is
                    // true or false; the payload comes from tosRequired.
                    result.value.settings.isTosUpdateRequired?.let {
                        viewModel.uiAction.postValue(
                            MainViewModel.UiAction.ShowTermsAndConditionsScreen(
                                result.value.settings.tosRequired
                            )
                        )
                    }
                    // Stored in the field so later rebuilds in onTrackingAlertsChanged and
                    // switchDropdownState reuse this type.
                    scheduledMessageType = await { getScheduledMessageType.invoke() }
                    viewModel.hasAnyScheduledMessage.set(scheduledMessageType)

                    // Passing the current collapse state keeps an open dropdown open across a
                    // reload on resume.
                    updateMenuItems(result.value, isSlideMenuDropdownCollapsed(), scheduledMessageType)

                }
                is Result.Failure<CurrentUser.Error> -> handleError(result.error)
            }
        }
    }

    /**
     * Unlike loadUser, this publishes the fresh type to the view model but leaves the cached field
     * unchanged.
     */
    private fun checkScheduledMessages(): ScheduledMessageType {
        val scheduledMessages = getScheduledMessageType.invoke()
        viewModel.hasAnyScheduledMessage.set(scheduledMessages)
        return scheduledMessages
    }

    private fun loadUserParent() {
        async {
            val userParent = await { getUserParentCoupon.invoke() }
            // A null coupon leaves any previously set userParent in place.
            userParent?.let {
                viewModel.userParent.set(it)
            }
        }
    }

    private fun handleError(error: CurrentUser.Error) {
        when (error) {
            // Both access errors limit the session before routing to their screen; Unknown only
            // shows its message.
            CurrentUser.Error.AccessNotAllowed -> {
                setSessionLimited.invoke(true)
                viewModel.uiAction.setForced(MainViewModel.UiAction.ShowParentalConsent)
            }
            CurrentUser.Error.NotAuthenticated -> {
                setSessionLimited.invoke(true)
                viewModel.uiAction.setForced(MainViewModel.UiAction.ShowWelcomeScreen)
            }
            is CurrentUser.Error.Unknown -> viewModel
                .uiAction
                .setForced(MainViewModel.UiAction.ShowError(error.message))
        }
    }

    /**
     * Toggles against the collapse state read from the currently published menu, for example
     * collapsed true becomes false.
     */
    fun switchDropdownState() {
        updateMenuItems(
            user = viewModel.user.value,
            isDropdownCollapsed = !isSlideMenuDropdownCollapsed(),
            scheduledMessageType = scheduledMessageType
        )
    }

    private fun updateMenuItems(
        user: User? = null,
        isDropdownCollapsed: Boolean = true,
        scheduledMessageType: ScheduledMessageType = ScheduledMessageType.ScheduledMessageNone
    ) {
        // The seen flag is read anew on every rebuild, while isScheduledMessageSeen is handed over
        // as the use case itself rather than its result.
        viewModel.menuItems.postValue(
            MenuItemsProvider.provide(
                user = user,
                isDropdownCollapsed = isDropdownCollapsed,
                isMoNotificationSeen = isMoNotificationSeen.invoke(),
                scheduledMessageType = scheduledMessageType,
                isScheduledMessageSeen = isScheduledMessageSeen
            )
        )
    }
}
