/*
 * Builds the main screen's dependency module for a given Lifecycle. Both bindings are providers,
 * so each lookup builds a new instance whose constructor arguments the container resolves by type.
 */
package com.caldaro.headache.main.di

import androidx.lifecycle.Lifecycle
import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.view.lifecycle.bindTo
import com.caldaro.headache.main.presenter.MainPresenter
import com.caldaro.headache.tutorial.domain.ShouldDisplayWhatsNewMessage
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object MainModule {

    operator fun invoke(lifecycle: Lifecycle) = module {

        bind<MainPresenter>() with provider {
            // Each new presenter goes through bindTo with the supplied lifecycle before it is
            // returned; its ten arguments are resolved by type, matching MainPresenter's parameter
            // order.
            bindTo(
                MainPresenter(
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance(),
                    instance()
                ),
                lifecycle
            )
        }

        bind<ShouldDisplayWhatsNewMessage>() with provider {
            ShouldDisplayWhatsNewMessage(
                instance(),
                instance()
            )
        }

    }
}
