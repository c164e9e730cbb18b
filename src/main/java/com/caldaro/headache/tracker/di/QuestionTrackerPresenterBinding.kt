/*
 * Supplies a QuestionTrackerPresenter to a Kodein no-argument binding by resolving all nineteen of
 * its constructor arguments from the container. The object is itself a function, so it can be
 * passed wherever a binding lambda is expected.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.QuestionTrackerPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object QuestionTrackerPresenterBinding : (NoArgBindingKodein) -> QuestionTrackerPresenter {

    /**
     * Kodein infers each instance() type from the parameter in that position, so reordering
     * parameters needs no change here, but each added parameter needs another line and a binding
     * for its type.
     */
    override fun invoke(kodein: NoArgBindingKodein): QuestionTrackerPresenter = QuestionTrackerPresenter(
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() }
    )
}
