/*
 * Retrofit endpoints for questionnaire answers: daily tracking answers by date range or by day,
 * onboarding answers at caller-supplied URLs, and suspected triggers at a fixed path.
 */
package com.caldaro.headache.diary.data.api.answer

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AnswersApi {

    /**
     * The response maps each day key, parsed later as a dashed date, to that day's answers keyed
     * by question id.
     */
    @GET("v1/answers/headache/tracking")
    fun getAnswers(
        @Query("from") from: String,
        @Query("to") to: String
    ): Call<Map<String, Map<String, Any?>>>

    @PUT("v1/answers/headache/tracking/{day}")
    fun updateDailyAnswers(
        @Path("day") day: String?,
        @Body answers: RequestBody?
    ): Call<Map<String, Any?>>

    @PUT
    fun updateOnboardingAnswers(
        @Url url: String,
        @Body answers: RequestBody?
    ): Call<Map<String, Any?>>

    @PUT("v1/answers/headache/suspected_triggers/suspected_triggers")
    fun updateTriggersAnswers(
        @Body answers: RequestBody?
    ): Call<Map<String, Any?>>

    @GET
    fun getOnboardingAnswers(@Url url: String): Call<Map<String, Any?>>
}
