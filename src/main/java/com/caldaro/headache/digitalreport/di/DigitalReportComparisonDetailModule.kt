/*
 * Builds a Kodein module for the comparison detail screen by including DiaryModule through
 * overriding and then adding the UI bindings, which depend on the Lifecycle passed to invoke.
 */
package com.caldaro.headache.digitalreport.di

import androidx.lifecycle.Lifecycle
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.diary.di.DiaryModule
import com.caldaro.headache.digitalreport.presenter.comparison.DigitalReportComparisonDetailPresenter
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

internal object DigitalReportComparisonDetailModule {

    operator fun invoke(lifecycle: Lifecycle) = module {
        overriding(DiaryModule())
        bindUi(lifecycle)
    }

    private fun Kodein.Builder.bindUi(lifecycle: Lifecycle) {
        // A provider builds a new presenter on every lookup, and bindTo ties each instance to the
        // lifecycle given to invoke; its two dependencies are resolved from the same container.
        bind<DigitalReportComparisonDetailPresenter>() with provider {
            DigitalReportComparisonDetailPresenter(
                    asyncContext = instance(),
                    getSnapshotsReport = instance()
            ).bindTo(lifecycle)
        }
    }
}
