/*
 * Gson model for a response that pairs a "map" object, keyed by string with Trigger values, with a
 * "meta" block. Each property binds to its JSON key through @SerializedName, so a Kotlin name can
 * differ from the wire name, as "class" is read into type. The nested classes hold no logic and
 * only give Gson the shapes to fill.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

data class TriggersMapResponse(
    @SerializedName("map")
    val triggers: Map<String, Trigger>,
    @SerializedName("meta")
    val meta: Meta
) {
    /**
     * counts is the only nullable member here, so a response without a "counts" key fits the
     * declared type; "updated" is read as a Double.
     */
    data class Meta(
        @SerializedName("activated")
        val isActive: Boolean,
        @SerializedName("counts")
        val counts: Counts?,
        @SerializedName("error")
        val hasError: Boolean,
        @SerializedName("progress")
        val progress: Double,
        @SerializedName("trackings")
        val trackings: Int,
        @SerializedName("updated")
        val lastUpdateTimestamp: Double
    ) {
        data class Counts(
            @SerializedName("noassociation")
            val noAssociation: Int,
            @SerializedName("notenoughdata")
            val notEnoughData: Int,
            @SerializedName("protector")
            val protector: Int,
            @SerializedName("trigger")
            val trigger: Int
        )
    }

    /**
     * Dotted keys such as "bubble.size" are matched as literal names, not nested paths; message is
     * the only nullable field.
     */
    data class Trigger(
        @SerializedName("advices")
        val advices: Advices,
        @SerializedName("bubble.size")
        val bubbleSize: Double,
        @SerializedName("class")
        val type: String,
        @SerializedName("hazard.ratio")
        val hazardRatio: Double,
        @SerializedName("icon")
        val iconUrl: String,
        @SerializedName("lower95")
        val lower95: Double,
        @SerializedName("message")
        val message: String?,
        @SerializedName("name")
        val name: String,
        @SerializedName("pvalue")
        val pValue: Double,
        @SerializedName("smoothed.pvalue")
        val smoothedPValue: Double,
        @SerializedName("upper95")
        val upper95: Double,
        @SerializedName("valid")
        val isValid: Boolean
    ) {
        /**
         * Has one string per key: the four keys of Meta.Counts plus "suspected".
         */
        data class Advices(
            @SerializedName("noassociation")
            val noAssociation: String,
            @SerializedName("notenoughdata")
            val notEnoughData: String,
            @SerializedName("protector")
            val protector: String,
            @SerializedName("suspected")
            val suspected: String,
            @SerializedName("trigger")
            val trigger: String
        )
    }
}
