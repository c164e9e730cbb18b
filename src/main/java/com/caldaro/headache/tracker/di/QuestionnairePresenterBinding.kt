/*
 * Supplies a QuestionnairePresenter to a Kodein no-argument binding, resolving its six constructor
 * arguments from the container.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object QuestionnairePresenterBinding : (NoArgBindingKodein) -> QuestionnairePresenter {
    /**
     * Each argument is looked up by its constructor parameter's type, so two parameters of one
     * type resolve through the same binding.
     */
    override fun invoke(kodein: NoArgBindingKodein): QuestionnairePresenter = QuestionnairePresenter(
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() }
    )
}
