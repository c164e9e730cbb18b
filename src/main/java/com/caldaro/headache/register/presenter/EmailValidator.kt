/*
 * Checks an email and its confirmation for the registration and parent email screens, returning
 * null when both are present, match the platform email pattern and are equal.
 */
package com.caldaro.headache.register.presenter

import android.util.Patterns
import com.caldaro.headache.register.view.RegisterEmailViewModel
import com.caldaro.headache.register.view.RegisterParentEmailViewModel

internal interface EmailValidator {
  enum class Error {
    Invalid,
    NotTheSame,
    Unexpected,
  }

  fun RegisterEmailViewModel.getEmailError(): Error? =
    isEmailValid(email.get(), emailConfirmation.get())

  fun RegisterParentEmailViewModel.getEmailError(): Error? =
    isEmailValid(parentEmail.get(), parentEmailConfirmation.get())

  fun isEmailValid(email: String?, emailConfirmation: String?): Error? {
    email ?: return Error.Invalid
    emailConfirmation ?: return Error.Invalid

    // The format is checked before equality, so a malformed address reports Invalid even when the
    // confirmation differs.
    if (!Patterns.EMAIL_ADDRESS.toRegex().matches(email)) return Error.Invalid
    if (email != emailConfirmation) return Error.NotTheSame

    return null
  }
}
