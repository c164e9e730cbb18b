/*
 * Builds a CouponActivePresenter from a Kodein binding scope. Each of the two instance() calls
 * resolves one constructor argument by the parameter type it infers.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CouponActivePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CouponActivePresenterProvider : (NoArgBindingKodein) -> CouponActivePresenter {
  override fun invoke(binding: NoArgBindingKodein) = binding.run {
    CouponActivePresenter(
      instance(),
      instance()
    )
  }
}
