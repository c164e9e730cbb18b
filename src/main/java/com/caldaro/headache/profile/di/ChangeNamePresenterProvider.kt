/*
 * Builds a ChangeNamePresenter from a Kodein binding scope. Each of the three instance() calls
 * resolves one constructor argument by its inferred parameter type.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeNamePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ChangeNamePresenterProvider : (NoArgBindingKodein) -> ChangeNamePresenter {
  override fun invoke(binding: NoArgBindingKodein) = binding.run {
    ChangeNamePresenter(
      instance(),
      instance(),
      instance()
    )
  }
}
