/*
 * Configures a Kodein builder for the treatment feature, installing the user and tutorial modules
 * through overriding before the treatment module's own groups of bindings.
 */
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.di.overriding
import com.caldaro.headache.tutorial.di.TutorialModule
import com.caldaro.headache.user.di.UserModule
import com.github.salomonbrys.kodein.Kodein

val TreatmentModuleInstaller = { builder: Kodein.Builder ->
    with (builder) {
        overriding(UserModule())
        overriding(TutorialModule())
        with (TreatmentModule) {
            bindUI()
            bindTracker()
            bindDomain()
            bindData()
            bindErrorHandle()
        }
    }
}
