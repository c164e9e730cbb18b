/*
 * Builds a ChangePassword use case for Kodein, resolving its single constructor argument from the
 * container by the parameter's expected type.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.ChangePassword
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ChangePasswordBinding : (NoArgBindingKodein) -> ChangePassword {
    override fun invoke(kodein: NoArgBindingKodein) = with(kodein) {
        ChangePassword(instance())
    }
}
