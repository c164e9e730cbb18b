/*
 * Creates a RegisterBirthdayPresenter for Kodein, pulling both constructor arguments out of the
 * binding context.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.presenter.RegisterBirthdayPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterBirthdayPresenterFactory : (NoArgBindingKodein) -> RegisterBirthdayPresenter {

    /**
     * Each instance() is resolved by the expected parameter type; an unbound type fails here.
     */
    override fun invoke(binding: NoArgBindingKodein): RegisterBirthdayPresenter =
            RegisterBirthdayPresenter(
                    binding.instance(),
                    binding.instance()
            )
}
