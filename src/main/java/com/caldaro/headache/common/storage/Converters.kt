/*
 * Translates between the column values Room stores and the app's dates, JSON collections and
 * enums. Dates go through one Joda pattern, maps and lists through Gson JSON, Severity and the
 * questionnaire type by enum name, MIDAS grades by ordinal, and the other enums through fixed
 * string-to-constant tables read by the private fromString and toString helpers. Each pair must
 * stay inverse, since a value written by one converter is later read back by the other.
 */
package com.caldaro.headache.common.storage

import androidx.room.TypeConverter
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.Question.AnswerValueType
import com.caldaro.headache.diary.domain.model.Question.Category
import com.caldaro.headache.diary.domain.model.SnapshotsReport.DayReport.Disability
import com.caldaro.headache.diary.domain.model.SnapshotsReport.DayReport.Pain
import com.caldaro.headache.diary.domain.model.SnapshotsReport.MidasGrade
import com.caldaro.headache.diary.domain.model.SnapshotsReport.Severity
import com.caldaro.headache.tracker.domain.model.Questionnaire.Type as QuestionnaireType
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatment.Type as TreatmentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * These keys are the strings written to the database for each treatment type through
 * TREATMENT_TYPE_MAPPING; changing one makes rows stored under the old key read back as null.
 */
const val TREATMENT_API_KEY_ACUTE = "acute"
const val TREATMENT_API_KEY_PREVENTATIVE = "preventative"
const val TREATMENT_API_KEY_NON_PHARMACOLOGIC = "nonpharmacologic"
const val TREATMENT_API_KEY_SINGLE_INTERVENTION = "single_intervention"
const val TREATMENT_API_KEY_OTHER = "other"

class Converters {
    /**
     * Parses with the same pattern toDate prints, so stored text in any other layout makes Joda
     * throw.
     */
    @TypeConverter
    fun fromDate(date: String): LocalDate {
        return DateTimeFormat.forPattern(DATE_PATTERN).parseLocalDate(date)
    }

    @TypeConverter
    fun toDate(date: LocalDate?): String {
        // A null date is not stored as SQL NULL: it is written as instant 0 formatted in the
        // default time zone, so it reads back as a real LocalDate rather than null.
        return if (date == null) {
            DateTimeFormat.forPattern(DATE_PATTERN).print(0)
        } else {
            DateTimeFormat.forPattern(DATE_PATTERN).print(date)
        }
    }

    @TypeConverter
    fun fromMapOfStringToString(type: String): Map<String, String> {
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type at runtime,
        // so Gson builds a map of strings instead of guessing value types.
        return Gson().fromJson(type, object : TypeToken<Map<String, String>>() {}.type)
    }

    @TypeConverter
    fun toMapOfStringToString(type: Map<String, String>): String {
        return Gson().toJson(type)
    }

    @TypeConverter
    fun fromListOfString(type: String): List<String> {
        return Gson().fromJson(type, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun toListOfString(type: List<String>): String {
        return Gson().toJson(type)
    }

    /**
     * Stored by constant name, so renaming a Severity constant makes valueOf throw
     * IllegalArgumentException for rows written before the rename.
     */
    @TypeConverter
    fun fromSeverity(value: String): Severity {
        return Severity.valueOf(value)
    }

    @TypeConverter
    fun toSeverity(value: Severity): String {
        return value.name
    }

    /**
     * Goes through the throwing fromString overload, so an unmapped stored pain value fails with
     * RoomError rather than yielding a default.
     */
    @TypeConverter
    fun fromPainReport(value: String): Pain {
        return fromString(value, PAIN_REPORT_CONVERTER)
    }

    @TypeConverter
    fun toPainReport(value: Pain): String {
        return toString(value, PAIN_REPORT_CONVERTER)
    }

    @TypeConverter
    fun fromDisabilityReport(value: String): Disability {
        return fromString(value, DISABILITY_REPORT_CONVERTER)
    }

    @TypeConverter
    fun toDisabilityReport(value: Disability): String {
        return toString(value, DISABILITY_REPORT_CONVERTER)
    }

    @TypeConverter
    fun fromQuestionnaireItemCategory(value: String): Question.Category {
        return fromString(value, QUESTIONNAIRE_ITEM_CATEGORY_MAPPING)
    }

    @TypeConverter
    fun toQuestionnaireItemCategory(value: Question.Category): String {
        return toString(value, QUESTIONNAIRE_ITEM_CATEGORY_MAPPING)
    }

    /**
     * Uses the defaulting overload: any unknown string, including the empty string
     * toQuestionnaireAnswerValueType writes for null, reads back as null.
     */
    @TypeConverter
    fun fromQuestionnaireValueType(value: String): Question.AnswerValueType? {
        return fromString(value, QUESTIONNAIRE_ANSWER_VALUE_TYPE_MAPPING, null)
    }

    @TypeConverter
    fun toQuestionnaireAnswerValueType(value: Question.AnswerValueType?): String {
        return toString(value, QUESTIONNAIRE_ANSWER_VALUE_TYPE_MAPPING)
    }

    /**
     * Grades are stored by ordinal, so reordering or inserting MidasGrade constants changes what
     * existing rows mean, and a stored number outside the constant range throws
     * ArrayIndexOutOfBoundsException.
     */
    @TypeConverter
    fun fromMidasGrade(value: Int): MidasGrade {
        return MidasGrade.values()[value]
    }

    @TypeConverter
    fun toMidasGrade(value: MidasGrade): Int {
        return value.ordinal
    }

    /**
     * Unlike toTreatmentType, this direction is nullable: a key missing from
     * TREATMENT_TYPE_MAPPING gives null instead of an error.
     */
    @TypeConverter
    fun fromTreatmentType(value: String): TreatmentType? {
        return fromString(value, TREATMENT_TYPE_MAPPING, null)
    }

    @TypeConverter
    fun toTreatmentType(value: Treatment.Type): String {
        return toString(value, TREATMENT_TYPE_MAPPING)
    }

    @TypeConverter
    fun fromQuestionnaireType(value: String): QuestionnaireType {
        return QuestionnaireType.valueOf(value)
    }

    @TypeConverter
    fun toQuestionnaireType(value: QuestionnaireType): String {
        return value.name
    }

    /**
     * Strict lookup for columns that must hold a known key; a miss throws RoomError, which extends
     * Error rather than Exception.
     */
    private fun <T> fromString(value: String, mapping: Map<String, T>): T {
        return mapping[value] ?: throw RoomError("Unknown stored value: $value")
    }

    private fun <T> fromString(value: String, mapping: Map<String, T>, defaultValue: T?): T? {
        return mapping[value] ?: defaultValue
    }

    /**
     * Reverse lookup that scans entries for the first equal value: Pain.Migraine gives "migraine",
     * null gives the empty string, and a value absent from the map makes first throw
     * NoSuchElementException.
     */
    private fun <T> toString(value: T, mapping: Map<String, T>): String {
        return value?.let { mapping.entries.first { entry -> entry.value == it }.key } ?: ""
    }

    class RoomError(message: String) : Error("Room converter error: $message")

    companion object {
        private const val DATE_PATTERN = "YYYY-MM-dd"

        private val PAIN_REPORT_CONVERTER = mapOf(
                "none" to Pain.None,
                "headache" to Pain.Headache,
                "migraine" to Pain.Migraine
        )

        private val DISABILITY_REPORT_CONVERTER = mapOf(
                "none" to Disability.None,
                "half_day" to Disability.HalfDayLost,
                "full_day" to Disability.FullDayLost
        )

        /**
         * Keys need not match constant names: "Vestibular" maps to VestibularMigraine and
         * "Suspected Triggers" contains a space, so stored text must match these keys exactly.
         */
        private val QUESTIONNAIRE_ITEM_CATEGORY_MAPPING = mapOf(
                "PreviousDayHeadache" to Category.PreviousDayHeadache,
                "Factor" to Category.Factor,
                "Treatments" to Category.Treatments,
                "Symptom" to Category.Symptom,
                "Vestibular" to Category.VestibularMigraine,
                "General" to Category.General,
                "Suspected Triggers" to Category.SuspectedTriggers,
                "Meta" to Category.Meta,
                "Weather" to Category.Weather,
                "Other" to Category.Other
        )

        /**
         * Here "Map" is the stored key for MedicationMap; the other keys repeat their constant
         * names.
         */
        private val QUESTIONNAIRE_ANSWER_VALUE_TYPE_MAPPING = mapOf(
                "Integer" to AnswerValueType.Integer,
                "Boolean" to AnswerValueType.Boolean,
                "Float" to AnswerValueType.Float,
                "Duration" to AnswerValueType.Duration,
                "Time" to AnswerValueType.Time,
                "DateTime" to AnswerValueType.DateTime,
                "Enum" to AnswerValueType.Enum,
                "LargeEnum" to AnswerValueType.LargeEnum,
                "Country" to AnswerValueType.Country,
                "MigraineMedicationsList" to AnswerValueType.MigraineMedicationsList,
                "OtherMedicationsList" to AnswerValueType.OtherMedicationsList,
                "MultiSelection" to AnswerValueType.MultiSelection,
                "String" to AnswerValueType.String,
                "StringList" to AnswerValueType.StringList,
                "Section" to AnswerValueType.Section,
                "Map" to AnswerValueType.MedicationMap,
                "Informative" to AnswerValueType.Informative,
                "MetadataMap" to AnswerValueType.MetadataMap
        )

        private val TREATMENT_TYPE_MAPPING = mapOf(
                TREATMENT_API_KEY_ACUTE to Treatment.Type.Acute,
                TREATMENT_API_KEY_PREVENTATIVE to Treatment.Type.Preventative,
                TREATMENT_API_KEY_NON_PHARMACOLOGIC to Treatment.Type.NonPharmacologic,
                TREATMENT_API_KEY_SINGLE_INTERVENTION to Treatment.Type.SingleIntervention,
                TREATMENT_API_KEY_OTHER to Treatment.Type.Other
        )
    }
}
