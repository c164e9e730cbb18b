/*
 * Builds an UpdateNewsletterAgreement use case for Kodein, resolving its single constructor
 * dependency from the container through type inference on the parameter.
 */
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateNewsletterAgreement
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object UpdateNewsletterAgreementBinding : (NoArgBindingKodein) -> UpdateNewsletterAgreement {
    override fun invoke(kodein: NoArgBindingKodein) = with(kodein) {
        UpdateNewsletterAgreement(instance())
    }
}
