/*
 * Declares Retrofit calls to fetch the modules questionnaire and to read and PUT the modules
 * answers, carried as a map of String keys to Boolean flags.
 */
package com.caldaro.headache.modules.data.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ModulesApi {
    @GET("v1/questionnaire/headache/modules")
    fun getQuestionnaire(): Call<ModulesQuestionnaireResponse>

    @GET("v1/answers/headache/modules")
    fun getAnswers(): Call<Map<String, Boolean>>

    @PUT("v1/answers/headache/modules")
    fun uploadAnswers(@Body answers: Map<String, Boolean>): Call<Void>
}
