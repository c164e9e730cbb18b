/*
 * Runs the login screen's logic: it turns user actions into background work and publishes the
 * results as state and one-off actions on the view model, which the view reads. Login runs the
 * login use case, records the outcome with the stats tracker and then either shows an error or
 * looks up the session status to choose the next screen. The presenter is a lifecycle observer, so
 * it joins the session subscription on create and leaves it on destroy, and reset-password results
 * only come in between those two events.
 */
package com.caldaro.headache.login.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.login.domain.model.LoginError
import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.caldaro.headache.login.domain.model.SessionStatus
import com.caldaro.headache.login.domain.usecase.GetSessionStatus
import com.caldaro.headache.login.domain.usecase.Login
import com.caldaro.headache.login.domain.usecase.Logout
import com.caldaro.headache.login.domain.usecase.SendResetPasswordLink
import com.caldaro.headache.login.domain.usecase.SessionSubscription
import com.caldaro.headache.login.domain.usecase.SetSessionLimited
import com.caldaro.headache.login.stats.LoginStatsTracker
import com.caldaro.headache.login.view.LoginViewModel
import kotlin.coroutines.CoroutineContext

class LoginPresenter(
    override val asyncContext: CoroutineContext,
    private val login: Login,
    private val logout: Logout,
    sessionSubscription: SessionSubscription,
    private val tracker: LoginStatsTracker,
    private val getSessionStatus: GetSessionStatus,
    private val setSessionLimited: SetSessionLimited,
    private val rescheduleAlarms: RescheduleAlarms
) : LoginListener, SessionNotificationCenter.ResetPasswordSubscriber, LifecycleObserver,
    AsyncExecutor {

    /**
     * A single view model is created here and kept for the presenter's whole life; the view reads
     * loading, error and action state from it.
     */
    val viewModel: LoginViewModel = LoginViewModel()

    private val sessionSubscription = sessionSubscription

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Adds this presenter to the session subscription so that onResetPasswordFinished can be
        // called; onDestroy undoes this.
        this.sessionSubscription += this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.sessionSubscription -= this
    }

    override fun onBackSelected() {
        // Going back is a pure UI action and runs no use case, unlike login and logout.
        viewModel.uiAction.setForced(LoginViewModel.UiAction.GoBack)
    }

    override fun onLoginSelected() {
        async {
            viewModel.uiAction.set(LoginViewModel.UiAction.HideKeyboard)

            viewModel.isLoading.set(true)

            // Reads the email and password typed into the view model at the moment the user
            // selects login.
            val loginResult = await { login(viewModel.email.getNotNull(), viewModel.password.getNotNull()) }
            // The result is tracked before any branching, so the tracker records every attempt,
            // failed ones included.
            trackLoginResult(loginResult)

            val isUnknownError = loginResult is LoginError.Unknown
            // Only Unknown and ConnectionError stop here. Success, MissingConsent and any other
            // result carry on to the session status check.
            if (isUnknownError || loginResult == LoginError.ConnectionError) {
                viewModel.isLoading.setForced(false)

                if (isUnknownError) {
                    val errorMessage = (loginResult as LoginError.Unknown).message
                    // An Unknown error with a null or empty message is shown as a connection
                    // error, so the user still sees a message.
                    if (!errorMessage.isNullOrEmpty()) {
                        viewModel.uiAction.setForced(
                            LoginViewModel.UiAction.ShowUnknownError(
                                errorMessage
                            )
                        )
                    } else {
                        viewModel.hasConnectionError.setForced(true)
                    }
                } else {
                    viewModel.hasConnectionError.setForced(true)
                }

                return@async
            }

            // syncUserStatus starts its own async block, which chooses the next screen once the
            // session status arrives.
            syncUserStatus()
            rescheduleAlarms.invoke()
            viewModel.isLoading.setForced(false)
        }
    }

    private fun syncUserStatus() {
        async {
            val sessionStatus = await { getSessionStatus() }

            when (sessionStatus) {
                is SessionStatus.Valid -> viewModel.uiAction.setForced(LoginViewModel.UiAction.ShowMainScreen)
                is SessionStatus.NeedsParentalConsent -> viewModel.uiAction.setForced(
                    LoginViewModel.UiAction.ShowParentalConsent
                )
                is SessionStatus.Underage -> viewModel.uiAction.setForced(
                    LoginViewModel.UiAction.ShowUnderageMessage(
                        sessionStatus.message
                    )
                )
                is SessionStatus.UnknownError -> viewModel.uiAction.setForced(
                    LoginViewModel.UiAction.ShowUnknownError(
                        sessionStatus.message
                    )
                )
            }

            // Every status other than Valid, UnknownError included, marks the session as limited
            // after the matching screen has been requested.
            if (sessionStatus != SessionStatus.Valid) {
                setSessionLimited(true)
            }
        }
    }

    fun onConsentUnderstoodSelected() {
        async {
            viewModel.isLoading.setForced(true)
            val success = await { logout() }
            viewModel.isLoading.setForced(false)

            // A failed logout only clears loading and leaves the screen open.
            if (success) {
                viewModel.uiAction.setForced(LoginViewModel.UiAction.CloseScreen)
            }
        }
    }

    override fun onForgotPasswordSelected() {
        viewModel.uiAction.setForced(LoginViewModel.UiAction.ShowRecoverPassword)
    }

    override fun onResetPasswordFinished(email: String, error: SendResetPasswordLink.Error?) {
        // Stores the email used for the reset so the view can show it.
        viewModel.recoverPasswordEmail.setForced(email)
    }

    private fun trackLoginResult(loginError: LoginError) {
        // For example, an Unknown error with an empty message is tracked as trackLoginError even
        // though the screen shows a connection error. A result that matches none of these branches
        // is not tracked.
        if (loginError == LoginError.LoginSuccess) {
            tracker.trackLoginSuccess()
        } else if (loginError == LoginError.ConnectionError) {
            tracker.trackLoginConnectionError()
        } else if (loginError is LoginError.MissingConsent) {
            tracker.trackLoginErrorMissingConsent()
        } else if (loginError is LoginError.Unknown) {
            tracker.trackLoginError()
        }
    }
}
