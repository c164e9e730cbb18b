/*
 * Creates a RegisterReviewDataPresenter for Kodein, passing six dependencies that the binding
 * context resolves by type.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.register.presenter.RegisterReviewDataPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object RegisterReviewDataPresenterFactory : (NoArgBindingKodein) -> RegisterReviewDataPresenter {

    /**
     * If two constructor parameters share a type, both calls here resolve to the same binding,
     * since instance() takes no tag.
     */
    override fun invoke(binding: NoArgBindingKodein): RegisterReviewDataPresenter =
            RegisterReviewDataPresenter(
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance(),
                    binding.instance()
            )
}
