/*
 * Converts API response objects into domain models. toUser merges a profile response and a
 * settings response into one User. toTriggerMaps turns the keyed trigger map into Factor objects
 * and sorts them into lists by their type string. Its private helpers pick the advice text, the
 * progress state and custom-factor editability.
 */
package com.caldaro.headache.user.data.api

import android.util.Log
import com.caldaro.headache.individualmaps.domain.model.AllTriggerMaps
import com.caldaro.headache.user.domain.model.CustomFactorsEditability
import com.caldaro.headache.user.domain.model.Gender
import com.caldaro.headache.user.domain.model.Settings
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.model.toGender
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

object UserApiMapper {

    fun toUser(profileResponse: ProfileResponse, settingsResponse: SettingsResponse) =
        User(
            profileResponse.firstName,
            profileResponse.lastName,
            profileResponse.gender?.toLowerCase()?.toGender() ?: Gender.OTHER,
            profileResponse.dateOfBirth,
            LocalDate(TimeUnit.SECONDS.toMillis(profileResponse.createdUnixTimestamp.toLong())),
            profileResponse.language,
            profileResponse.country,
            Settings(
                settingsResponse.headache.isMenstruationCalendarActive,
                settingsResponse.headache.triggerMap.isActive,
                settingsResponse.features?.isMedicationOveruseActive ?: false,
                settingsResponse.account.isEmailVerified,
                settingsResponse.account.isTosUpdateRequired,
                settingsResponse.account.tosRequired
            ),
            User.Status(
                getToEditability(settingsResponse.headache.customFactorsModificationWindowInDays),
                settingsResponse.headache.isOverusingMedication,
                User.Status.TriggerMapProgress((settingsResponse.headache.tracking.progress * PROGRESS_FACTOR).toInt())
            )
        )

    fun toTriggerMaps(
        response: TriggersMapResponse,
        baseUrl: String
    ): AllTriggerMaps {
        val protectors = mutableListOf<AllTriggerMaps.Factor>()
        val triggers = mutableListOf<AllTriggerMaps.Factor>()
        val suspected = mutableListOf<AllTriggerMaps.Factor>()
        val notEnoughData = mutableListOf<AllTriggerMaps.Factor>()

        // Each map key becomes the factor's first constructor argument. The entry order decides
        // the order within each list.
        response.triggers.entries.forEach {
            val factor = AllTriggerMaps.Factor(
                it.key,
                it.value.name,
                getAdvice(it.value),
                it.value.bubbleSize,
                it.value.hazardRatio,
                "${baseUrl}icons/2x/${it.value.iconUrl}".toLowerCase(),
                it.value.message ?: "",
                it.value.pValue,
                it.value.isValid
            )

            // "noassociation" factors go into the suspected list. A type not listed here,
            // including "suspected", is built but added to no list.
            when (it.value.type) {
                "trigger" -> triggers.add(factor)
                "noassociation" -> suspected.add(factor)
                "protector" -> protectors.add(factor)
                "notenoughdata" -> notEnoughData.add(factor)
            }
        }

        return AllTriggerMaps(
            getToProgress(response.meta),
            false,
            emptyList(),
            protectors,
            triggers,
            suspected,
            notEnoughData
        )
    }

    /**
     * The advice is chosen by the same type string. An unknown type logs a warning and yields an
     * empty string.
     */
    private fun getAdvice(trigger: TriggersMapResponse.Trigger) =
        when (trigger.type) {
            "suspected" -> trigger.advices.suspected
            "trigger" -> trigger.advices.trigger
            "noassociation" -> trigger.advices.noAssociation
            "protector" -> trigger.advices.protector
            "notenoughdata" -> trigger.advices.notEnoughData
            else -> {
                Log.w(
                    "UserApiMapper",
                    "Unknown trigger map alreadyCreatedFactor class: ${trigger.type}"
                )
                ""
            }
        }

    private fun getToProgress(meta: TriggersMapResponse.Meta): AllTriggerMaps.Progress {
        return when {
            // Only a progress of exactly 1.0 counts as finished, so 0.999 stays Ongoing. Missing
            // counts become 0.
            meta.progress == 1.0 -> AllTriggerMaps.Progress.Finished(
                meta.counts?.protector ?: 0,
                meta.counts?.trigger ?: 0,
                meta.counts?.noAssociation ?: 0,
                meta.counts?.notEnoughData ?: 0
            )
            else -> AllTriggerMaps.Progress.Ongoing(meta.progress)
        }
    }

    /**
     * A positive window gives Editable with that many days. Zero or a negative value gives
     * NonEditable with the absolute value. For example, -3 gives NonEditable(3) and 0 gives
     * NonEditable(0).
     */
    private fun getToEditability(windowInDays: Int) =
        if (windowInDays > 0) {
            CustomFactorsEditability.Editable(windowInDays)
        } else {
            CustomFactorsEditability.NonEditable(Math.abs(windowInDays))
        }

    /**
     * Scales a 0–1 fraction to a 0–100 percentage.
     */
    private const val PROGRESS_FACTOR = 100

}
