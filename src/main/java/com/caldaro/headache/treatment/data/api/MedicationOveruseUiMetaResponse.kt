/*
 * Describes the JSON payload that Gson maps into Kotlin objects for medication overuse display
 * metadata, with each property bound to its JSON key through @SerializedName rather than by its
 * own name. The root object wraps one MedicationOveruse block, which nests a segment, a set of
 * per-class strings and a two-level map of outcome entries, with colours and icon references
 * carried as plain strings.
 */
package com.caldaro.headache.treatment.data.api

import com.google.gson.annotations.SerializedName

data class MedicationOveruseUiMetaResponse(
    @SerializedName("medication_overuse")
    val medicationOveruse: MedicationOveruse
) {
    /**
     * mainOutcome is read with two string keys in turn, outer then inner, to reach one
     * MainOutcomeMeta, and the keys come from the payload rather than from this class.
     */
    data class MedicationOveruse(
        @SerializedName("segment")
        val segment: Segment,

        @SerializedName("medication_class")
        val medicationClass: MedicationClass,

        @SerializedName("main_outcome")
        val mainOutcome: Map<String, Map<String, MainOutcomeMeta>>
    )

    /**
     * Every property is nullable, so a class key missing from the JSON is left null.
     */
    data class MedicationClass(
        @SerializedName("NON_OPIOID") val nonOpioid: String?,
        @SerializedName("OTHER_NON_OPIOID") val otherNonOpioid: String?,
        @SerializedName("PARACETAMOL") val paracetamol: String?,
        @SerializedName("NSAID") val nsaid: String?,
        @SerializedName("ASPIRIN") val aspirin: String?,
        @SerializedName("ERGOTAIMINE") val ergotamine: String?,
        @SerializedName("TRIPTAN") val triptan: String?,
        @SerializedName("OPIOID") val opioid: String?,
        @SerializedName("COMBINATION_ANALGESIC") val combinationAnalgesic: String?,
        @SerializedName("MULTIPLE_CLASSES") val multipleClasses: String?
    )

    /**
     * outcome maps each string key in the payload to its own Outcome.
     */
    data class Segment(
        @SerializedName("pain_days")
        val painDays: String,

        @SerializedName("missed_days")
        val missedDays: String,

        @SerializedName("outcome")
        val outcome: Map<String, Outcome>
    )

    data class Outcome(
        @SerializedName("icon")
        val icon: Icon,

        @SerializedName("primary_colour")
        val primaryColor: String,

        @SerializedName("title")
        val title: String
    )

    data class MainOutcomeMeta(
        @SerializedName("title")
        val title: String,

        @SerializedName("text_background")
        val textBackground: String,

        @SerializedName("patient_extra")
        val patientExtra: String?,

        @SerializedName("primary_colour")
        val primaryColor: String,

        @SerializedName("secondary_colour")
        val secondaryColor: String?, // Can be null

        @SerializedName("gradient")
        val gradient: List<String>?, // Can be null

        @SerializedName("icon")
        val icon: Icon,

        @SerializedName("patient_text")
        val patientText: String? // Can be null
    )

    data class Icon(
        @SerializedName("1x")
        val oneX: String,

        @SerializedName("2x")
        val twoX: String,

        @SerializedName("svg")
        val svg: String
    )
}
