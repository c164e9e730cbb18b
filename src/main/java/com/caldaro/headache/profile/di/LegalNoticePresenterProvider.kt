/*
 * Builds a LegalNoticePresenter from a Kodein binding scope. Its single constructor argument is
 * resolved by instance() from the inferred parameter type.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.LegalNoticePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object LegalNoticePresenterProvider : (NoArgBindingKodein) -> LegalNoticePresenter {
  override fun invoke(binding: NoArgBindingKodein) = binding.run {
    LegalNoticePresenter(
      instance()
    )
  }
}
