/*
 * Hands out the stored MIDAS report and fetches a fresh one from the API client when storage looks
 * stale.
 */
package com.caldaro.headache.digitalreport.domain.model

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.digitalreport.data.api.MidasReportApiClient
import com.caldaro.headache.digitalreport.data.storage.MidasReportStorage

class MidasReports(
        private val storage: MidasReportStorage,
        private val api: MidasReportApiClient,
        private val time: Time
) {

    fun getReportForToday(): MidasReport? {
        // A fetch happens when the last sync day is earlier than now or nothing is stored yet, and
        // the report is then read back from storage.
        if (storage.lastSyncDay < time.now || storage.midasReport == null) {
            syncWithApi()
        }
        return storage.midasReport
    }

    private fun syncWithApi() {
        val midasReport = api.getMidasReport()
        storage.midasReport = midasReport
    }
}
