/*
 * Builds an UpdateEmail use case for Kodein; each of the two instance() calls is resolved by the
 * type of its constructor parameter.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateEmail
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object UpdateEmailBinding : (NoArgBindingKodein) -> UpdateEmail {
    override fun invoke(kodein: NoArgBindingKodein) = with(kodein) {
        UpdateEmail(instance(), instance())
    }
}
