/*
 * Use case called like a function, returning PersonalReport's resend-activation result: true only
 * on an HTTP 200 reply.
 */
package com.caldaro.headache.personalreport.domain.usecase

import com.caldaro.headache.personalreport.domain.model.PersonalReport
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class ResendActivation(
    private val personalReport: PersonalReport
) {

    operator fun invoke() =
        personalReport.resendActivation()

}
