/*
 * Builds a ChangePasswordPresenter from a Kodein binding scope. Each of the two instance() calls
 * resolves one constructor argument by its inferred parameter type.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangePasswordPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ChangePasswordPresenterProvider : (NoArgBindingKodein) -> ChangePasswordPresenter {
  override fun invoke(binding: NoArgBindingKodein) = binding.run {
    ChangePasswordPresenter(
      instance(),
      instance()
    )
  }
}
