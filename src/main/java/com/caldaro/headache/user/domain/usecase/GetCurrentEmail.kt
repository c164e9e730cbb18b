/*
 * Exposes the current user's email as a callable use case, returning whatever CurrentEmail.get
 * yields, which may be null.
 */
package com.caldaro.headache.user.domain.usecase

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.user.domain.model.CurrentEmail

@OpenForTesting
class GetCurrentEmail(private val currentEmail: CurrentEmail) {
    operator fun invoke(): String? = currentEmail.get()
}
