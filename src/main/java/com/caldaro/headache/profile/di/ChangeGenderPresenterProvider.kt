/*
 * Builds a ChangeGenderPresenter from a Kodein binding scope. Each of the three instance() calls
 * resolves one constructor argument by the parameter type it infers.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeGenderPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object ChangeGenderPresenterProvider : (NoArgBindingKodein) -> ChangeGenderPresenter {
  override fun invoke(binding: NoArgBindingKodein) = binding.run {
    ChangeGenderPresenter(
      instance(),
      instance(),
      instance()
    )
  }
}
