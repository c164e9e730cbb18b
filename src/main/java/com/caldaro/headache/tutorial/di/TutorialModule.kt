/*
 * Builds the Kodein module for the tutorial feature: the user module is pulled in through the
 * overriding helper, then the two tutorial use cases are bound.
 */
package com.caldaro.headache.tutorial.di

import com.caldaro.headache.common.di.module
import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.tutorial.domain.MarkTutorialAsShown
import com.caldaro.headache.tutorial.domain.ShouldDisplayTutorial
import com.caldaro.headache.user.di.UserModule
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

object TutorialModule {

    operator fun invoke(): Kodein.Module {
        return module {
            overriding(UserModule.invoke())
            bindDomain(this)
        }
    }

    /**
     * Each provider builds a new use case on every request, with its single constructor argument
     * resolved by instance() from the same container.
     */
    internal fun bindDomain(builder: Kodein.Builder) = with(builder) {
        builder.bind<ShouldDisplayTutorial>() with provider {
            ShouldDisplayTutorial(instance())
        }

        builder.bind<MarkTutorialAsShown>() with provider {
            MarkTutorialAsShown(instance())
        }
    }
}
