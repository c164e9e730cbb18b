/*
 * Converts between the treatment network models and the domain models in both directions.
 * toTreatment and toTreatmentSummary read responses. toRequest builds a TreatmentResponse from a
 * Treatment, and the medication overuse functions turn status and UI-meta responses into domain
 * objects. The private helpers share one type-string table, the ShortWithDash date pattern and the
 * joining of icon paths onto baseUrl. The object holds no state, so calls may come in any order.
 */
package com.caldaro.headache.treatment.data.api

import android.util.Log
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.kotlin.secondOrNull
import com.caldaro.headache.treatment.domain.model.MedicationOveruseStatus
import com.caldaro.headache.treatment.domain.model.MedicationOveruseUiMeta
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.TreatmentSummary
import org.joda.time.LocalDate

object TreatmentApiMapper {
    /**
     * Missing fields get defaults: a null hours becomes 0 and a null isDisabled becomes false. A
     * null startDate leaves interventionDate null.
     */
    fun toTreatment(id: String, response: TreatmentResponse): Treatment = Treatment(
        id = id,
        name = response.name,
        packaging = response.packaging,
        type = response.type.toType(),
        hours = response.hours ?: 0,
        isDisabled = response.isDisabled ?: false,
        interventionDate = dateStringToLocalDate(response.startDate),
        moClass = response.moClass
    )

    fun toTreatmentSummary(id: String, response: TreatmentSummaryResponse.MedicationTaken) = TreatmentSummary(
        id = id,
        name = response.name,
        packaging = response.packaging,
        type = response.type.toType(),
        daysTaken = response.days_taken,
        startDate = dateStringToLocalDate(response.startDate)
    )

    /**
     * toTypeString reverses toType for the five known strings. A type string toType did not
     * recognise was read as Acute, so it is written back as "acute".
     */
    fun toRequest(treatment: Treatment) = TreatmentResponse(
        name = treatment.name,
        type = treatment.toTypeString(),
        packaging = treatment.packaging,
        hours = treatment.hours,
        startDate = localDateToDateString(treatment.interventionDate),
        isDisabled = treatment.isDisabled,
        moClass = treatment.moClass
    )

    /**
     * Only the first result is read. If there are no results at all, the function returns null.
     */
    fun mapMoStatusResponse(response: MedicationOveruseStatusResponse): MedicationOveruseStatus? {
        val firstResults = response.results.firstOrNull() ?: return null
        val primary = firstResults.outcome.primary
        val secondary = firstResults.outcome.secondary

        // Segments with zero or negative days are dropped. If either date of a kept segment maps
        // to null, the return inside this inline lambda leaves the whole function with null, not
        // just that segment.
        val segments = firstResults.segments
            .filter { it.days > 0 }
            .map {
                MedicationOveruseStatus.SegmentDetails(
                    days = it.days,
                    endDate = dateStringToLocalDate(it.endDate) ?: return null,
                    intake = it.intake,
                    missed = it.missed,
                    outcome = it.outcome,
                    startDate = dateStringToLocalDate(it.startDate) ?: return null,
                    tracked = it.tracked
                )
            }

        return MedicationOveruseStatus(
            primaryOutcome = primary,
            secondaryOutcome = secondary,
            segments = segments,
        )
    }


    /**
     * Both maps are built with the same baseUrl. painDays and missedDays are copied straight from
     * the segment.
     */
    fun toMedicationOveruseUiMeta(response: MedicationOveruseUiMetaResponse, baseUrl: String): MedicationOveruseUiMeta {
        return MedicationOveruseUiMeta(
            outcome = toOutcome(response.medicationOveruse.segment, baseUrl),
            mainOutcomeMeta = toMainOutcomeMeta(response.medicationOveruse, baseUrl),
            painDays = response.medicationOveruse.segment.painDays,
            missedDays = response.medicationOveruse.segment.missedDays
        )
    }

    private fun toOutcome(
        response: MedicationOveruseUiMetaResponse.Segment,
        baseUrl: String
    ): Map<String, MedicationOveruseUiMeta.Outcome> {
        // Keys are kept unchanged. Each value's three icon paths are joined onto baseUrl.
        return response.outcome.mapValues { (_, value) ->
            MedicationOveruseUiMeta.Outcome(
                icon = MedicationOveruseUiMeta.Icon(
                    oneX = value.icon.oneX.mapIconUrl(baseUrl),
                    twoX = value.icon.twoX.mapIconUrl(baseUrl),
                    svg = value.icon.svg.mapIconUrl(baseUrl)
                ),
                primary_color = value.primaryColor,
                title = value.title
            )
        }
    }

    private fun toMainOutcomeMeta(
        response: MedicationOveruseUiMetaResponse.MedicationOveruse,
        baseUrl: String
    ): Map<String, Map<String, MedicationOveruseUiMeta.MainOutcomeMeta>> {
        // Both levels of keys are kept unchanged, and only the inner values are converted. A
        // gradient that cannot be parsed becomes null instead of failing the mapping.
        return response.mainOutcome.mapValues { (_, outcome) ->
            outcome.mapValues { (_, metaValue) ->
                MedicationOveruseUiMeta.MainOutcomeMeta(
                    title = metaValue.title,
                    patientText = metaValue.patientText,
                    patientExtra = metaValue.patientExtra,
                    textBackground = metaValue.textBackground,
                    primaryColor = metaValue.primaryColor,
                    secondaryColor = metaValue.secondaryColor,
                    gradient = metaValue.gradient.mapGradient(),
                    icon = MedicationOveruseUiMeta.Icon(
                        oneX = metaValue.icon.oneX.mapIconUrl(baseUrl),
                        twoX = metaValue.icon.twoX.mapIconUrl(baseUrl),
                        svg = metaValue.icon.svg.mapIconUrl(baseUrl)
                    )
                )
            }
        }
    }

    /**
     * An unrecognised string is logged as a warning and falls back to Acute rather than throwing.
     */
    private fun String.toType(): Treatment.Type = when (this) {
        "single_intervention" -> Treatment.Type.SingleIntervention
        "preventative" -> Treatment.Type.Preventative
        "acute" -> Treatment.Type.Acute
        "other" -> Treatment.Type.Other
        "nonpharmacologic" -> Treatment.Type.NonPharmacologic
        else -> {
            Log.w(this@TreatmentApiMapper.javaClass.name, "Unknown treatment type: $this")
            Treatment.Type.Acute
        }
    }

    /**
     * A null date gives a null string, so the start_date field is sent as null.
     */
    private fun localDateToDateString(dateFloat: LocalDate?): String? = dateFloat?.let {
        return DateMapper.toString(it, DateMapper.Pattern.ShortWithDash)
    }

    private fun dateStringToLocalDate(dateString: String?): LocalDate? = dateString?.let {
        return DateMapper.toDate(it, DateMapper.Pattern.ShortWithDash)
    }

    /**
     * The when has no else branch, so adding a new Treatment.Type forces a matching string to be
     * added here.
     */
    private fun Treatment.toTypeString(): String = when (this.type) {
        Treatment.Type.Acute -> "acute"
        Treatment.Type.Preventative -> "preventative"
        Treatment.Type.NonPharmacologic -> "nonpharmacologic"
        Treatment.Type.SingleIntervention -> "single_intervention"
        Treatment.Type.Other -> "other"
    }

    /**
     * Expects a list like ["left", "50.5"], which maps to direction LEFT and percentage 50.5. It
     * returns null if the list is null or empty, if the first entry is not one of the four
     * directions, or if secondOrNull yields no value that parses as a Double.
     */
    private fun List<String>?.mapGradient(): MedicationOveruseUiMeta.Gradient? {
        val direction = when (this?.firstOrNull() ?: return null) {
            "top" -> MedicationOveruseUiMeta.Gradient.Direction.TOP
            "bottom" -> MedicationOveruseUiMeta.Gradient.Direction.BOTTOM
            "right" -> MedicationOveruseUiMeta.Gradient.Direction.RIGHT
            "left" -> MedicationOveruseUiMeta.Gradient.Direction.LEFT
            else -> return null
        }
        val progress = this.secondOrNull()?.toDoubleOrNull() ?: return null
        return MedicationOveruseUiMeta.Gradient(
            direction = direction,
            percentage = progress
        )
    }

    /**
     * Only one leading slash is removed and no separator is added. For example, "base/" with
     * "/a.png" gives "base/a.png", so baseUrl must already end with any separator it needs.
     */
    private fun String.mapIconUrl(baseUrl: String) = "$baseUrl${this.removePrefix("/")}"
}
