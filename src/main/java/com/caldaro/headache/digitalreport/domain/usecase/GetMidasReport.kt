/*
 * Wraps MidasReports as a callable use case; invoking it returns getReportForToday's result
 * unchanged, including null.
 */
package com.caldaro.headache.digitalreport.domain.usecase

import com.caldaro.headache.digitalreport.domain.model.MidasReport
import com.caldaro.headache.digitalreport.domain.model.MidasReports
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class GetMidasReport(private val midasReports: MidasReports) {

    operator fun invoke(): MidasReport? =
        midasReports.getReportForToday()
}
