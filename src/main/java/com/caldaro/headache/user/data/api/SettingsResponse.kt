/*
 * Gson fills these immutable classes from a settings JSON response, each @SerializedName key
 * naming the snake_case field it reads; nested JSON objects map to Account, Headache (with
 * Tracking and TriggerMap) and Features.
 */
package com.caldaro.headache.user.data.api

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("account") val account: Account,
    @SerializedName("headache") val headache: Headache,
    @SerializedName("features") val features: Features?
) {
    data class Account(
        @SerializedName("email_verified") val isEmailVerified: Boolean,

        @SerializedName("tos_update_required") val isTosUpdateRequired: Int?,
        @SerializedName("tos_required") val tosRequired: Int
    )

    data class Headache(
        @SerializedName("cfactor_modification_window") val customFactorsModificationWindowInDays: Int,

        @SerializedName("menstruation_calendar") val isMenstruationCalendarActive: Boolean,
        @SerializedName("tracking") val tracking: Tracking,
        @SerializedName("trigger_map") val triggerMap: TriggerMap,

        @SerializedName("overuse_notification") val isOverusingMedication: Boolean
    ) {
        data class Tracking(
            @SerializedName("progress") val progress: Double
        )

        data class TriggerMap(
            @SerializedName("activated") val isActive: Boolean,
            @SerializedName("locked") val isLocked: Boolean
        )
    }

    data class Features(
        @SerializedName("medication_overuse_enabled") val isMedicationOveruseActive: Boolean
    )
}
