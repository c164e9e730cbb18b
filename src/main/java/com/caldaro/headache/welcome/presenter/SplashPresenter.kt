/*
 * Decides where the splash screen leads once its lifecycle owner reaches ON_CREATE. It starts the
 * questionnaire-metadata sync and the client-status check through awaitMultiple, then routes on
 * the status alone. An Invalid status posts a required-update action carrying the status message,
 * while Valid, Unknown and a failed status check all continue into the app. Continuing sets
 * exactly one of two view-model values: the walkthrough flag or the logged-in flag.
 */
package com.caldaro.headache.welcome.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.diary.domain.usecase.SyncQuestionnaireMetadata
import com.caldaro.headache.walkthrough.domain.usecase.ShouldShowWalkthrough
import com.caldaro.headache.welcome.domain.model.ClientStatusState
import com.caldaro.headache.welcome.domain.usecase.GetClientStatus
import com.caldaro.headache.welcome.domain.usecase.IsUserLoggedIn
import com.caldaro.headache.welcome.view.SplashViewModel

import kotlin.coroutines.CoroutineContext

internal class SplashPresenter(
    override val asyncContext: CoroutineContext,
    private val isUserLoggedIn: IsUserLoggedIn,
    private val shouldShowWalkthrough: ShouldShowWalkthrough,
    private val getClientStatus: GetClientStatus,
    private val syncQuestionnaireMetadata: SyncQuestionnaireMetadata
) : AsyncExecutor, LifecycleObserver {

    val viewModel = SplashViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            // The first result, from the metadata sync, is discarded; only the client-status
            // result is used for routing.
            val (_, result) = awaitMultiple(
                { syncQuestionnaireMetadata() },
                { getClientStatus() })

            if (result is Result.Success) {
                handleSuccess(result.value)
            } else if (result is Result.Failure) {
                // A failed status check does not block the user; it is handled the same way as an
                // Unknown status.
                continueToApp()
            }
        }
    }

    private fun handleSuccess(state: ClientStatusState) {
        when (state) {
            is ClientStatusState.Valid -> continueToApp()
            is ClientStatusState.Invalid -> viewModel.action.postValue(
                SplashViewModel.Action.ShowRequiredUpdate(state.message)
            )
            is ClientStatusState.Unknown -> continueToApp()
        }
    }

    private fun continueToApp() {
        val isLoggedIn = isUserLoggedIn()
        val shouldShowWalkthrough = shouldShowWalkthrough()
        // The walkthrough is shown only to users who are not logged in; for example, a logged-in
        // user whose walkthrough is still pending gets isUserLoggedIn set to true instead.
        if (shouldShowWalkthrough && !isLoggedIn) {
            viewModel.showWalkthrough.set(true)
        } else {
            viewModel.isUserLoggedIn.set(isLoggedIn)
        }
    }
}
