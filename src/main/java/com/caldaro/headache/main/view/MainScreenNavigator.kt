/*
 * Opens either the main screen or the onboarding questionnaire. open stores the context and
 * callback, subscribes to the presenter's view model, then triggers the presenter. onAction turns
 * the published action into an activity launch, followed by the callback.
 */
package com.caldaro.headache.main.view

import android.content.Context
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.main.presenter.MainScreenNavigatorPresenter
import com.caldaro.headache.onboarding.questionnaire.stats.OnboardingStatsTracker
import com.caldaro.headache.onboarding.questionnaire.view.OnboardingQuestionnaireSectionActivity
import com.caldaro.headache.testing.OpenForTesting
import java.lang.ref.WeakReference

@OpenForTesting
class MainScreenNavigator(private val presenter: MainScreenNavigatorPresenter,
                          private val tracker: OnboardingStatsTracker) {

    /**
     * Held weakly so a pending check does not keep the caller alive. If the context is collected
     * first, nothing opens and the callback is skipped.
     */
    private lateinit var context: WeakReference<Context>
    private var afterBlock: (() -> Unit)? = null

    /*
     * This function redirects to the correct place based on whether the user has already
     * completed the onboarding questionnaire or not.
     */
    fun open(context: Context, afterBlock: (() -> Unit)? = null) {
        this.context = WeakReference(context)
        this.afterBlock = afterBlock
        // Subscribing before calling onOpen lets this listener see the action the presenter sets.
        presenter.viewModel.action.addListener { onAction(it) }
        presenter.onOpen()
    }

    private fun onAction(action: MainScreenNavigatorAction?) {
        when (action) {
            MainScreenNavigatorAction.GO_TO_MAIN_SCREEN -> context.get()?.let {
                MainActivity.open(it, Drawer.Content.DAILY_DIARY)
                afterBlock?.invoke()
            }
            MainScreenNavigatorAction.GO_TO_ONBOARDING_SCREEN -> context.get()?.let {
                tracker.trackOnboardingStart()
                OnboardingQuestionnaireSectionActivity.open(it)
                afterBlock?.invoke()
            }
            // Opens nothing but still runs the callback.
            MainScreenNavigatorAction.NONE -> {
                afterBlock?.invoke()
            }
        }
    }
}
