/*
 * Drives a personal-report screen. On each resume it loads whether the email is verified and the
 * current email into a PersonalReportViewModel, and two user actions request the report or resend
 * the verification link. Each flow runs in an async block on asyncContext, sets isLoading to true
 * before its work and false after, and writes its results only into viewModel.
 */
package com.caldaro.headache.personalreport.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.databinding.setForced
import com.caldaro.headache.personalreport.domain.usecase.RequestPersonalAnalyticalReport
import com.caldaro.headache.personalreport.domain.usecase.ResendActivation
import com.caldaro.headache.personalreport.view.PersonalReportViewModel
import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.caldaro.headache.user.domain.usecase.IsEmailVerified
import kotlin.coroutines.CoroutineContext

class PersonalReportPresenter(
        override val asyncContext: CoroutineContext,
        private val getCurrentEmail: GetCurrentEmail,
        private val isEmailVerified: IsEmailVerified,
        private val resendActivation: ResendActivation,
        private val requestPersonalAnalyticalReport: RequestPersonalAnalyticalReport
) : LifecycleObserver, AsyncExecutor {
    /**
     * Created once per presenter and shared by all three flows, so the latest finished flow sets
     * the final isLoading value.
     */
    val viewModel = PersonalReportViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        async {
            viewModel.isLoading.setForced(true)

            // Both calls are passed to awaitMultiple and destructured by position: the
            // verification result first, the email second.
            val (verifiedResult, currentEmail) = awaitMultiple(
                    { isEmailVerified() },
                    { getCurrentEmail() })

            // On failure isEmailVerified is left unchanged and the error message is sent as a
            // one-off action instead.
            when (verifiedResult) {
                is Result.Success -> viewModel.isEmailVerified.set(verifiedResult.value)
                is Result.Failure -> viewModel.action.setForced(PersonalReportViewModel.Action.ShowError(verifiedResult.error.message))
            }

            // A null email keeps whatever value email already holds.
            currentEmail?.let { viewModel.email.set(it) }
            viewModel.isLoading.setForced(false)
        }
    }

    fun onSendPersonalReportSelected() {
        async {
            viewModel.isLoading.setForced(true)

            val isSuccessful = await(this) { requestPersonalAnalyticalReport() }

            // A failed request raises a dedicated error flag rather than an Action, unlike the
            // failure path in onResume.
            if (isSuccessful) {
                viewModel.personalReportSent.setForced(true)
            } else {
                viewModel.isShowingPersonalReportError.setForced(true)
            }

            viewModel.isLoading.setForced(false)
        }
    }

    fun onEmailVerificationSelected() {
        async {
            viewModel.isLoading.setForced(true)

            val isSuccessful = await(this) { resendActivation() }

            // Mirrors the report flow, with its own success and error flags.
            if (isSuccessful) {
                viewModel.verificationLinkSent.setForced(true)
            } else {
                viewModel.isShowingVerificationLinkError.setForced(true)
            }

            viewModel.isLoading.setForced(false)
        }
    }
}
