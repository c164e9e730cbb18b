/*
 * Retrofit endpoints for the daily, pending onboarding and suspected-trigger questionnaires and
 * for tracking metadata. Each returns an unexecuted Call.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal interface QuestionnaireApi {
    @GET("v1/questionnaire/headache/tracking")
    fun getQuestionnaire(): Call<QuestionnaireResponse>

    @GET("v1/meta/data/headache")
    fun getQuestionnaireMetadata(): Call<QuestionnaireMetadataResponse>

    @GET("v1/questionnaire/headache/pending")
    fun getPendingSections(): Call<GetPendingQuestionnairesResponse>

    /**
     * Takes a complete URL instead of a relative path. The client passes it each questionnaire URL
     * from the pending list.
     */
    @GET
    fun getSection(@Url url: String): Call<QuestionnaireResponse>

    @GET("v1/questionnaire/headache/suspected_triggers/suspected_triggers")
    fun getSuspectedTriggers(): Call<QuestionnaireResponse>
}
