/*
 * Declares the Retrofit endpoint that fetches headache snapshots for a from/to date range given as
 * query strings.
 */
package com.caldaro.headache.diary.data.api.snapshot

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SnapshotApi {

    @GET("snapshot/headache")
    fun getSnapshots(
            @Query("from") from: String,
            @Query("to") to: String
    ): Call<SnapshotsResponse>
}
