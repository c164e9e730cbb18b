/*
 * Drives the email registration step as a lifecycle observer. On create it wires the view model
 * listeners. On resume it restores a stored email into both the email and confirmation fields. On
 * Next it validates through EmailValidator and either shows a forced error message or saves the
 * email through SetRegisteredEmail and emits NEXT_SELECTED.
 */
package com.caldaro.headache.register.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.register.domain.usecase.GetUserRegistrationData
import com.caldaro.headache.register.domain.usecase.SetRegisteredEmail
import com.caldaro.headache.register.view.RegisterEmailAction
import com.caldaro.headache.register.view.RegisterEmailViewModel

internal class RegisterEmailPresenter(
  private val getUserRegistrationData: GetUserRegistrationData,
  private val setRegisteredEmail: SetRegisteredEmail
) : RegisterStepListener,
  EmailValidator,
  TextResourceCreator,
  LifecycleObserver {

  val viewModel = RegisterEmailViewModel()

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    viewModel.setupListeners()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    val email = getUserRegistrationData().email
    // Both fields get the stored value, so a returning user passes the equality check without
    // retyping.
    if (email != null) {
      viewModel.email.set(email)
      viewModel.emailConfirmation.set(email)
    }
  }

  override fun onBackSelected() {
    viewModel.action set RegisterEmailAction.BACK_SELECTED
  }

  override fun onNextSelected() {
    val error: EmailValidator.Error? = viewModel.getEmailError()
    if (error != null) {
      updateError(error)
      return
    }

    // The !! is covered by validation: a null email makes getEmailError return Invalid, so this
    // line is never reached with one.
    setRegisteredEmail(viewModel.email.get()!!)
    viewModel.action set RegisterEmailAction.NEXT_SELECTED
  }

  /**
   * Each validator error maps to its own string resource, and the view model's errorMessage is set
   * with setForced in every case.
   */
  private fun updateError(error: EmailValidator.Error) {
    when (error) {
      EmailValidator.Error.Invalid -> {
        viewModel.errorMessage setForced R.string.register_invalid_email_error.toResource
      }

      EmailValidator.Error.NotTheSame -> {
        viewModel.errorMessage setForced R.string.register_not_the_same_email_error.toResource
      }

      EmailValidator.Error.Unexpected -> {
        viewModel.errorMessage setForced R.string.register_unexpected_error.toResource
      }
    }
  }
}
