/*
 * Registers the walkthrough feature's Kodein bindings for the presenter, use cases, storage and
 * stats tracker. Every binding is a provider, so each lookup builds a new object. Dependencies run
 * presenter → MarkWalkthroughAsShown → WalkthroughStorage → Preferences; Preferences and
 * StatsTracker must be bound by another module in the same container.
 */
package com.caldaro.headache.walkthrough.di

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.tracking.StatsTracker
import com.caldaro.headache.walkthrough.data.storage.WalkthroughStorage
import com.caldaro.headache.walkthrough.domain.usecase.MarkWalkthroughAsShown
import com.caldaro.headache.walkthrough.domain.usecase.ShouldShowWalkthrough
import com.caldaro.headache.walkthrough.presenter.WalkthroughPresenter
import com.caldaro.headache.walkthrough.stats.WalkthroughStatsTracker
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object WalkthroughModule {
    /**
     * Calling WalkthroughModule() builds the module; the helpers only declare bindings, which
     * Kodein resolves at lookup, so their order here does not matter.
     */
    operator fun invoke(): Kodein.Module = module {
        bindUi()
        bindUseCases()
        bindData()
        bindStats()
    }

    private fun Kodein.Builder.bindUi() {
        bind<WalkthroughPresenter>() with provider {
            // The first argument's type is inferred from the presenter's constructor; only the
            // second is named explicitly.
            WalkthroughPresenter(instance(), instance<MarkWalkthroughAsShown>())
        }
    }

    private fun Kodein.Builder.bindUseCases() {
        bind<MarkWalkthroughAsShown>() with provider {
            MarkWalkthroughAsShown(instance<WalkthroughStorage>())
        }
        bind<ShouldShowWalkthrough>() with provider {
            ShouldShowWalkthrough(instance<WalkthroughStorage>())
        }
    }

    private fun Kodein.Builder.bindData() {
        // As a provider, each use case gets its own WalkthroughStorage, though both sit on the
        // same Preferences binding.
        bind<WalkthroughStorage>() with provider {
            WalkthroughStorage(instance<Preferences>())
        }
    }

    private fun Kodein.Builder.bindStats() {
        bind<WalkthroughStatsTracker>() with provider {
            WalkthroughStatsTracker(instance<StatsTracker>())
        }
    }
}
