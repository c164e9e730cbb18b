/*
 * Retrofit endpoints for the drug name catalogue, one drug's package names, and non-pharmacologic
 * headache treatments. Each one returns an unexecuted Call.
 */
package com.caldaro.headache.treatment.data.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface DrugsApi {
    @GET("v1/drugs/")
    fun getAllDrugNames(): Call<DrugsResponse>

    /**
     * Retrofit URL-encodes the name before putting it into the path.
     */
    @GET("v1/drugs/{name}/packages")
    fun getDrugPackageNames(@Path("name") name: String): Call<DrugPackagesResponse>

    @GET("v1/nonpharmacologic/headache")
    fun getNonPharmacologicNames(): Call<TreatmentsResponse>

}
