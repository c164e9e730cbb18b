/*
 * Models one diary question as an immutable value: its identity, placement, answer format,
 * optional expression strings, value maps and limits. Nested enum and sealed-object sets classify
 * its type, category and answer value type. Derived properties read only the answer value type,
 * id, category and ancestor ids, to tell whether an answer is computed or read-only, whether the
 * question concerns weather or the previous day, and whether two questions share a section.
 * Constants hold fixed id and key strings, and isWeatherQuestion matches ids against the weather
 * prefix.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.treatment.domain.model.Treatment

/**
 * Only the three expression fields and isHidden have defaults (null and false), so every other
 * field must be given when building a question.
 */
data class Question(
  val id: String,
  val name: String,
  val type: Type,
  val category: Category,
  val iconUrl: String,
  val position: Int,
  val groupPosition: Int,
  val isDisabled: Boolean,
  val isRequired: Boolean,
  val definition: String?,
  val questionText: String?,
  val answerValueType: AnswerValueType,
  val answerValueSubType: String?,
  val filterExpression: String?,
  val validationExpression: String? = null,
  val minValueExpression: String? = null,
  val maxValueExpression: String? = null,
  val actionExpression: List<List<String>>,
  val ancestorIds: List<String>,
  val subquestionIds: List<String>,
  val isSubquestion: Boolean,
  val unit: String?,
  val values: Map<String, String>?,
  val valueDescriptions: Map<String, String>?,
  val valueTypes: Map<String, Treatment.Type>?,
  val valueHours: Map<String, Int>?,
  val answerValueLimits: IntRange?,
  val hintText: String?,
  val questionnaireType: Questionnaire.Type,
  val isHidden: Boolean = false,
) {

  enum class Type {
    NONE,
    UNKNOWN,
    PLACEHOLDER_MEDICATION,
    TRACKER_MEDICATION,
    TRACKER_MEDICATION_OTHER,
    PLACEHOLDER_MEDICATION_OTHER,
  }

  /**
   * True for exactly four answer value types: WeatherWithLocation, both medication list types and
   * MedicationMap. Every other type gives false, including WeatherNoLocation. A new list is built
   * on each read.
   */
  val isAnswerComputed: Boolean
    get() {
      return answerValueType in listOf(
        AnswerValueType.WeatherWithLocation,
        AnswerValueType.MigraineMedicationsList,
        AnswerValueType.OtherMedicationsList,
        AnswerValueType.MedicationMap,
      )
    }

  /**
   * Only WeatherWithLocation is read-only, so it is both computed and read-only, while the other
   * three computed types stay editable by this flag.
   */
  val isReadOnly: Boolean
    get() = answerValueType == AnswerValueType.WeatherWithLocation

  /**
   * Plain prefix match on the id, ignoring category, so "weather_observations" and every Weather
   * id such as "weather_observations.temperature" count as weather questions.
   */
  val isWeatherQuestion: Boolean
    get() = id.startsWith(WEATHER_QUESTION_PREFIX)

  val isPreviousDayHeadacheQuestion: Boolean
    get() = category == Category.PreviousDayHeadache

  /**
   * && binds tighter than ||, so two questions share a section when both have no ancestors, or
   * both have ancestors with equal first ids. For example, ancestors ["a","b"] and ["a"] match,
   * but ["a"] and [] do not.
   */
  fun isSameSection(other: Question): Boolean =
    ancestorIds.isEmpty() && other.ancestorIds.isEmpty() ||
      ancestorIds.isNotEmpty() && other.ancestorIds.isNotEmpty() && ancestorIds.first() == other.ancestorIds.first()

  sealed class Category {
    object PreviousDayHeadache : Category()

    object General : Category()

    object Factor : Category()

    object Treatments : Category()

    object Symptom : Category()

    object VestibularMigraine : Category()

    object Weather : Category()

    object Meta : Category()

    object SuspectedTriggers : Category()

    object Other : Category()
  }

  sealed class AnswerValueType {
    object Duration : AnswerValueType()

    object Time : AnswerValueType()

    object DateTime : AnswerValueType()

    object Float : AnswerValueType()

    object Integer : AnswerValueType()

    object Boolean : AnswerValueType()

    object String : AnswerValueType()

    object Enum : AnswerValueType()

    object LargeEnum : AnswerValueType()

    object Country : AnswerValueType()

    object WeatherNoLocation : AnswerValueType()

    object WeatherWithLocation : AnswerValueType()

    object StringList : AnswerValueType()

    object MigraineMedicationsList : AnswerValueType()

    object OtherMedicationsList : AnswerValueType()

    object MultiSelection : AnswerValueType()

    object Section : AnswerValueType()

    object MedicationMap : AnswerValueType()

    object Informative : AnswerValueType()

    object MetadataMap : AnswerValueType()
  }

  companion object {
    const val WEATHER_OBSERVATIONS_QUESTION_ID: String = "weather_observations"
    const val WEATHER_QUESTION_PREFIX: String = "weather_"
    const val MIGRAINE_DAY_QUESTION_ID: String = "migraine_day"
    const val UI_HINT_CATALOGUE: String = "catalogue"
    const val CUSTOM_FACTORS: String = "factors.custom"
    const val COUNTRY_HINT: String = "country.list"
    const val META_UPDATED_TIME: String = "meta.updated_time"
    const val META_UPDATED_TIME_MAP: String = "meta.updated_time.map"
    const val META_TRACKING_TIME: String = "meta.tracking_time"
    const val META_TRACKING_TIME_MAP: String = "meta.tracking_time.map"
    const val META_COMPLETED_TIME: String = "meta.completed_time"
    const val META_COMPLETED: String = "meta.complete"
    const val META_ALERT_MEDICATION_OVERUSE: String = "meta.notification.medication_overuse"
  }

  /**
   * Each id is WEATHER_OBSERVATIONS_QUESTION_ID followed by a dot and a measure name.
   */
  object Weather {
    const val Temperature: String = "weather_observations.temperature"
    const val Humidity: String = "weather_observations.humidity"
    const val Pressure: String = "weather_observations.pressure"
    const val WindSpeed: String = "weather_observations.wind_speed"
    const val WindGust: String = "weather_observations.wind_gust"
  }
}
