/*
 * Constructs a RegisterParentEmailPresenter when Kodein asks for one, fetching its four
 * constructor arguments from the binding.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.presenter.RegisterParentEmailPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterParentEmailPresenterFactory : (NoArgBindingKodein) -> RegisterParentEmailPresenter {

    /**
     * Nothing is cached here, so each invocation yields a new presenter and resolves its
     * dependencies again.
     */
    override fun invoke(binding: NoArgBindingKodein): RegisterParentEmailPresenter =
            RegisterParentEmailPresenter(
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance()
            )
}
