/*
 * Copies the registration fields that the shared RegisterProcess currently holds into a
 * UserRegistrationData value. termsAndConditions is not part of the copy.
 */
package com.caldaro.headache.register.domain.usecase

import com.caldaro.headache.register.domain.model.RegisterProcess
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetUserRegistrationData internal constructor(
    private val process: RegisterProcess,
) {

    /**
     * Reads through the process, and so from its storage, at call time, and any field not yet set
     * stays null.
     */
    operator fun invoke(): UserRegistrationData = UserRegistrationData(
        firstName = process.firstName,
        lastName = process.lastName,
        gender = process.gender,
        birthday = process.birthday,
        parentEmail = process.parentEmail,
        email = process.email,
        password = process.password,
        couponCode = process.couponCode,
        shareDataConsent = process.shareDataConsent,
        newsletterSubscription = process.newsletterSubscription,
    )
}
