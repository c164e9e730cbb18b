/*
 * Supplies a TermsAndConditionsActivityProvider to the Kodein container through its no-argument
 * constructor, resolving nothing from the receiver.
 */
package com.caldaro.headache.register.di

import com.caldaro.headache.termsandconditions.view.TermsAndConditionsActivityProvider
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object TermsAndConditionsActivityProviderBinding : (NoArgBindingKodein) -> TermsAndConditionsActivityProvider {
    override fun invoke(receiver: NoArgBindingKodein): TermsAndConditionsActivityProvider {
        // Unlike the other bindings in this package, no lookup is made, so this one works in a
        // container without a RegisterProcess.
        return TermsAndConditionsActivityProvider()
    }
}
