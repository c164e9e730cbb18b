/*
 * Builds a RegisterEmailPresenter for Kodein from two dependencies looked up in the binding
 * context.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.presenter.RegisterEmailPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * As a function object, it can serve directly as a binding's creation function.
 */
internal object RegisterEmailPresenterFactory : (NoArgBindingKodein) -> RegisterEmailPresenter {

    override fun invoke(binding: NoArgBindingKodein): RegisterEmailPresenter =
            RegisterEmailPresenter(
                    binding.instance(),
                    binding.instance()
            )
}
