/*
 * Assembles a RegisterCouponPresenter inside a Kodein binding, resolving all eight constructor
 * dependencies from the container on each call.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.presenter.RegisterCouponPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterCouponPresenterFactory : (NoArgBindingKodein) -> RegisterCouponPresenter {

    /**
     * Every instance() infers its type from its parameter position, so a new presenter dependency
     * needs one more call here.
     */
    override fun invoke(binding: NoArgBindingKodein): RegisterCouponPresenter =
            RegisterCouponPresenter(
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance()
            )
}
