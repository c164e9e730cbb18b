/*
 * Fetches a snapshots report for a date range. Both dates are formatted with the dash-free short
 * pattern, the call is run through safeExecute, and a successful body is passed to
 * SnapshotsApiClientMapper.
 */
package com.caldaro.headache.diary.data.api.snapshot

import com.caldaro.headache.common.api.ApiClient
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.retrofit.safeExecute
import com.caldaro.headache.diary.domain.model.SnapshotsReport
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class SnapshotsApiClient(
        private val apiClient: ApiClient
) {

    fun getSnapshotsReport(from: LocalDate, to: LocalDate): SnapshotsReport? {
        val response = apiClient.snapshotApi.getSnapshots(
                DateMapper.toString(from, DateMapper.Pattern.ShortNoDash),
                DateMapper.toString(to, DateMapper.Pattern.ShortNoDash)
        ).safeExecute()

        // Only status 200 gives a report, and any other code, including other 2xx codes, returns
        // null. The non-null assertion assumes a 200 always carries a body.
        return when (response.code()) {
            200 -> SnapshotsApiClientMapper.toSnapshotsReport(response.body()!!)
            else -> null
        }
    }
}
