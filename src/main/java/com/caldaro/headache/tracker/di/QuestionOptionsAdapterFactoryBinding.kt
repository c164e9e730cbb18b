/*
 * Supplies a new QuestionOptionsAdapter.Factory to a Kodein no-argument binding; the factory takes
 * no dependencies, so the kodein argument goes unused.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object QuestionOptionsAdapterFactoryBinding : (NoArgBindingKodein) -> QuestionOptionsAdapter.Factory {

    override fun invoke(kodein: NoArgBindingKodein): QuestionOptionsAdapter.Factory = QuestionOptionsAdapter.Factory()
}
