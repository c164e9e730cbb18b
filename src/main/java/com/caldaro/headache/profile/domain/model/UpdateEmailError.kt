/*
 * Failure cases an email update can report, from duplicate address to connection trouble.
 */
package com.caldaro.headache.profile.domain.model

sealed class UpdateEmailError {
    object EmailAlreadyRegistered : UpdateEmailError()
    object InvalidEmailAddress : UpdateEmailError()
    object ConnectionError : UpdateEmailError()
    object Unknown : UpdateEmailError()
}
