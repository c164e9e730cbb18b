/*
 * Supplies Kodein with a RegisterPasswordPresenter built from two dependencies resolved through
 * the binding context.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.presenter.RegisterPasswordPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterPasswordPresenterFactory : (NoArgBindingKodein) -> RegisterPasswordPresenter {

    /**
     * Both arguments come from instance(), typed by the presenter's constructor; unbound types
     * fail resolution.
     */
    override fun invoke(binding: NoArgBindingKodein): RegisterPasswordPresenter =
            RegisterPasswordPresenter(
                    binding.instance(),
                    binding.instance()
            )
}
