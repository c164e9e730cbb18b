/*
 * Gson-deserialized shape of the MIDAS report JSON: a date range as strings, an integer grade read
 * from midas_grade, and, for each component, days, definition, icon name and rate.
 */
package com.caldaro.headache.digitalreport.data.api

import com.google.gson.annotations.SerializedName

internal data class MidasReportResponse(
    @SerializedName("components")
    val components: List<Component>,

    @SerializedName("from")
    val from: String,

    @SerializedName("to")
    val to: String,

    @SerializedName("midas_grade")
    val grade: Int
) {
    internal data class Component(
        @SerializedName("days")
        val days: Int,

        @SerializedName("definition")
        val definition: String,

        @SerializedName("icon")
        val icon: String,

        @SerializedName("rate")
        val rate: Double
    )
}
