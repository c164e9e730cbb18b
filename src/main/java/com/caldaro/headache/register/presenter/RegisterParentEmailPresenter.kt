/*
 * Drives the parent-email step of registration, reading and writing registration data through use
 * cases and exposing state to the view through its view model. On create the view model's
 * listeners are set up, and on each resume any stored parent email prefills both the email and
 * confirmation fields. Next stores the email and signals the next step only when both checks pass.
 * Resending consent runs through the async executor and clears the loading flag on either outcome.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.view.databinding.getNotNull
import com.caldaro.headache.login.domain.usecase.SendParentalConsent
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredParentEmail
import com.caldaro.headache.register.view.RegisterParentEmailAction
import com.caldaro.headache.register.view.RegisterParentEmailViewModel
import kotlin.coroutines.CoroutineContext

class RegisterParentEmailPresenter(
    override val asyncContext: CoroutineContext,
    private val getUserRegistrationData: GetUserRegistrationData,
    private val setRegisteredParentEmail: SetRegisteredParentEmail,
    private val sendParentalConsent: SendParentalConsent
) : AsyncExecutor,
    RegisterStepListener,
    EmailValidator,
    TextResourceCreator,
    LifecycleObserver {

    val viewModel = RegisterParentEmailViewModel()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.setupListeners()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Only a non-null stored parent email is copied in; with none stored, the fields keep
        // whatever they hold.
        getUserRegistrationData.invoke().parentEmail?.let {
            viewModel.parentEmail.set(it)
            viewModel.parentEmailConfirmation.set(it)
        }
    }

    override fun onBackSelected() {
        viewModel.action.set(RegisterParentEmailAction.BACK_SELECTED)
    }

    override fun onNextSelected() {
        val errorOne = viewModel.getEmailError()
        val errorTwo = compareEmails()
        // The view model's own error is checked first, so an email that fails both checks shows
        // only that first error.
        if (errorOne != null) {
            updateError(errorOne)
        } else if (errorTwo != null) {
            updateError(errorTwo)
        } else {
            // Reached only when neither check produced an error, so the value stored here is the
            // one that passed both.
            setRegisteredParentEmail.invoke(viewModel.parentEmail.get()!!)
            viewModel.action.set(RegisterParentEmailAction.NEXT_SELECTED)
        }
    }

    fun onSendAgainButtonTapped() {
        async {
            viewModel.isLoading.set(true)
            // The loading flag is raised before the consent request starts, and the request runs
            // inside await.
            val sendRequestResult = await(this) {
                sendParentalConsent.invoke(viewModel.parentEmail.getNotNull())
            }
            // A false result shows the Invalid email message, while success stores the email and
            // marks it as sent.
            if (!sendRequestResult) {
                viewModel.isLoading.set(false)
                updateError(EmailValidator.Error.Invalid)
            } else {
                viewModel.isLoading.set(false)
                setRegisteredParentEmail.invoke(viewModel.parentEmail.get()!!)
                viewModel.isEmailSent.set(true)
            }
        }
    }

    // The parent's email must differ from the user's own registration email
    private fun compareEmails(): EmailValidator.Error? {
        // This is an exact equals comparison, and a match is reported as Unexpected.
        return if (getUserRegistrationData.invoke().email.equals(viewModel.parentEmail.get())) {
            EmailValidator.Error.Unexpected
        } else null
    }

    /**
     * Each error case is mapped to its string resource, which is pushed to the view with
     * setForced.
     */
    private fun updateError(error: EmailValidator.Error) {
        return when (error) {
            EmailValidator.Error.Invalid -> viewModel.errorMessage.setForced(
                R.string.register_invalid_email_error.toResource
            )
            EmailValidator.Error.NotTheSame -> viewModel.errorMessage.setForced(
                R.string.register_not_the_same_email_error.toResource
            )
            EmailValidator.Error.Unexpected -> viewModel.errorMessage.setForced(
                R.string.register_unexpected_error.toResource
            )
        }
    }
}
