/*
 * Drives the custom factors screen by writing every result into one CustomFactorsViewModel that
 * the view observes. Each resume reloads the factor list asynchronously, then stores it mapped for
 * display or raises the error flag. A toggle sends the flipped enabled state through the update
 * use case. If that fails, it re-emits the held list with an error text. The scheduled-message
 * check shows the day-three tutorial and records it as shown.
 */
package com.caldaro.headache.profile.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.profile.domain.usecase.GetCustomFactors
import com.caldaro.headache.profile.domain.usecase.UpdateCustomFactor
import com.caldaro.headache.profile.view.customfactors.CustomFactorsMapper
import com.caldaro.headache.profile.view.customfactors.CustomFactorsViewModel
import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.caldaro.headache.tutorial.domain.ShouldDisplayScheduledMessage
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.domain.usecase.ScheduledMessageType
import kotlin.coroutines.CoroutineContext

class CustomFactorsPresenter(
        override val asyncContext: CoroutineContext,
        private val getCustomFactors: GetCustomFactors,
        private val updateCustomFactor: UpdateCustomFactor,
        private val getScheduledMessageType: ShouldDisplayScheduledMessage,
        private val markTutorialAsShown: MarkTutorialAsShown
) : LifecycleObserver,
        AsyncExecutor,
        CustomFactorsListener,
        CustomFactorsMapper,
        TextResourceCreator {

    /**
     * Shared with the view; outcomes are reported by setting its fields rather than through return
     * values.
     */
    val viewModel = CustomFactorsViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            // A null result is treated as a failed load, not as an empty list.
            val factors = await { getCustomFactors.invoke() }
            if (factors != null) viewModel.customFactors set factors.toViewModel
            else viewModel.error setForced true
        }
    }

    fun checkScheduledMessage() {
        if (getScheduledMessageType() == ScheduledMessageType.ScheduledMessageDayThree) {
            showTutorial()
            markTutorialAsShown(PagerDialogType.SCHEDULED_MESSAGE_DAY_THREE)
        }
    }

    private fun showTutorial() {
        viewModel.tutorialAction setForced CustomFactorsViewModel.TutorialAction.SHOW_SCHEDULED_MESSAGE_DAY_THREE
    }

    override fun onShowInformationSelected() {
        viewModel.isShowingInformation setForced true
    }

    override fun onCreateCustomFactorSelected() {
        viewModel.isCreatingNewCustomFactor setForced true
    }

    fun onToggleCustomFactorEnabled(id: String) {
        async {
            // The lambda returns a copy of the factor with isEnabled inverted; a null result from
            // the update counts as a failure.
            val editedFactor = await { updateCustomFactor(id) { it.copy(isEnabled = !it.isEnabled) } }
            // If no list has been loaded yet, there is nothing to revert, so a failed update is
            // dropped without an error message.
            val currentFactors = viewModel.customFactors.get() ?: return@async
            if (editedFactor == null) {
                // Re-emit the current state so the view reverts the toggle
                viewModel.customFactors setForced currentFactors
                viewModel.errorMessage set R.string.custom_factors_unable_to_update.toResource
            }
        }
    }
}
