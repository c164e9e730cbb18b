/*
 * Supplies a TrackerQuestionConfirmationPresenter to a Kodein no-argument binding, resolving both
 * constructor arguments from the container by parameter type.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.TrackerQuestionConfirmationPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object TrackerQuestionConfirmationPresenterBinding : (NoArgBindingKodein) -> TrackerQuestionConfirmationPresenter {

    /**
     * If either parameter type has no binding, this call throws when the presenter is resolved.
     */
    override fun invoke(kodein: NoArgBindingKodein): TrackerQuestionConfirmationPresenter = TrackerQuestionConfirmationPresenter(
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() }
    )
}
