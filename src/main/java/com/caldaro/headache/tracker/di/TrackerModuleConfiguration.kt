/*
 * Configures a Kodein builder for the tracker: first the login module's bindings, then the
 * tracker's UI, data and domain bindings.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.login.di.LoginModule
import com.github.salomonbrys.kodein.Kodein

internal object TrackerModuleConfiguration : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder): Unit = builder.run {
        // The login module is applied before any tracker binding is added to the builder.
        overriding(LoginModule.invoke())
        with(TrackerModule) {
            bindUI()
            bindData()
            bindDomain()
        }
    }
}
