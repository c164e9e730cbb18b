/*
 * Writes the newsletter choice into the process's stored registration fields. The parameter is a
 * nullable Boolean, so null can be written as well.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class SetRegisterNewsletterSubscription internal constructor(
    private val process: RegisterProcess,
) {

    operator fun invoke(newsletterSubscription: Boolean?) {
        process.newsletterSubscription = newsletterSubscription
    }
}
