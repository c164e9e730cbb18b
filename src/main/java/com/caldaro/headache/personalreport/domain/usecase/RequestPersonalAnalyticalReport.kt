/*
 * Use case called like a function, returning true only when the analytical report request got an
 * HTTP 200 reply.
 */
package com.caldaro.headache.personalreport.domain.usecase

import com.caldaro.headache.personalreport.domain.model.PersonalReport
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class RequestPersonalAnalyticalReport(
    private val personalReport: PersonalReport
) {

    operator fun invoke() =
        personalReport.requestPersonalAnalyticalReport()

}
