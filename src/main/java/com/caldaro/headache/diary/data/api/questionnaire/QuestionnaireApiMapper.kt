/*
 * Flattens a nested questionnaire response into one list of Question objects in pre-order: each
 * item is emitted before its enabled subquestions, and each child carries the identifier path of
 * its ancestors. Two Counter instances are created once per public call and passed down the
 * recursion as shared mutable state. One is keyed by a single global group and the other by a
 * category group, so the order of mapping decides every position number. Category, answer type,
 * counter group and subquestion status are derived from identifier prefixes, the type string and
 * the UI hint.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire

object QuestionnaireApiMapper {
    /**
     * An enum with more values than this becomes LargeEnum: 5 values give LargeEnum, 4 give Enum.
     */
    private const val NUMBER_OF_QUESTIONS_FOR_LARGE_ENUM = 4
    private const val UI_HINT_HIDDEN = "hidden"
    private const val UI_HINT_META = "meta"
    /**
     * Every mapped item increments this one key, so position is a running index across the whole
     * flattened questionnaire.
     */
    private const val ALL_CATEGORIES_GROUP_NAME = "Global"

    fun map(
        response: QuestionnaireResponse,
        baseUrl: String,
        questionnaireType: Questionnaire.Type
    ): List<Question> = map(response.questionnaire, baseUrl, questionnaireType)

    /**
     * Fresh counters are defaulted in the private overload, so numbering restarts with each call
     * to either public map.
     */
    fun map(
        response: List<QuestionnaireResponse.Item>,
        baseUrl: String,
        questionnaireType: Questionnaire.Type
    ): List<Question> = map(response, questionnaireType, baseUrl)

    private fun map(
        items: List<QuestionnaireResponse.Item>,
        questionnaireType: Questionnaire.Type,
        baseUrl: String,
        ancestorIds: List<String> = emptyList(),
        counter: Counter = Counter(),
        groupCounter: Counter = Counter()
    ): List<Question> {
        return items.flatMap {
            mapItem(it, questionnaireType, baseUrl, ancestorIds, counter, groupCounter)
        }
    }

    private fun mapItem(
        item: QuestionnaireResponse.Item,
        questionnaireType: Questionnaire.Type,
        baseUrl: String,
        ancestorIds: List<String>,
        counter: Counter,
        groupCounter: Counter,
        isParentQuestionSubquestion: Boolean = false
    ): List<Question> {
        val items = mutableListOf<Question>()
        // The parent is mapped before its children because mapping advances both counters, so a
        // parent always gets lower positions than its subquestions; children receive this item's
        // ancestor path plus its own identifier.
        mapQuestion(item, questionnaireType, baseUrl, ancestorIds, counter, groupCounter, isParentQuestionSubquestion)?.let {
            items.add(it)
            items.addAll(
                mapSubquestions(
                    subquestions = item.subquestions,
                    questionnaireType = questionnaireType,
                    baseUrl = baseUrl,
                    ancestorIds = (ancestorIds + item.identifier),
                    counter = counter,
                    groupCounter = groupCounter,
                    isParentQuestionSubquestion = isChildQuestionSubquestion(isParentQuestionSubquestion, item)
                )
            )
        }
        return items
    }

    private fun mapQuestion(
        item: QuestionnaireResponse.Item,
        questionnaireType: Questionnaire.Type,
        baseUrl: String,
        ancestorIds: List<String>,
        counter: Counter,
        groupCounter: Counter,
        isParentQuestionSubquestion: Boolean
    ): Question? {
        // Computed once because mapGroupPosition needs the same category to pick its counter
        // group.
        val category = mapCategory(item)
        val answerValueType = mapAnswerValueType(item)
        // Missing fields fall back to defaults: name becomes empty, isDisabled false, isRequired
        // true and actions empty; only the exact hint "hidden" sets isHidden.
        return Question(
            id = item.identifier,
            name = item.name ?: "",
            type = QuestionTypeMapper.map(item.uiHint, answerValueType),
            category = category,
            iconUrl = mapIconUrl(baseUrl, item),
            position = groupCounter.increment(ALL_CATEGORIES_GROUP_NAME),
            groupPosition = mapGroupPosition(counter, item, category, ancestorIds),
            isDisabled = item.disabled ?: false,
            isRequired = item.required ?: true,
            definition = item.definition,
            questionText = item.question,
            answerValueType = answerValueType,
            answerValueSubType = item.uiHint,
            filterExpression = item.uiFilter,
            validationExpression = item.uiValidation,
            minValueExpression = item.uiMinValue,
            maxValueExpression = item.uiMaxValue,
            actionExpression = item.uiAction ?: emptyList(),
            ancestorIds = ancestorIds,
            subquestionIds = mapSubquestionIds(item),
            isSubquestion = isParentQuestionSubquestion,
            unit = item.unit,
            values = mapEnumValues(item),
            valueDescriptions = emptyMap(),
            valueTypes = emptyMap(),
            valueHours = emptyMap(),
            answerValueLimits = mapAnswerValueRange(item),
            hintText = item.placeholderText,
            questionnaireType = questionnaireType,
            isHidden = item.uiHint == UI_HINT_HIDDEN
        )
    }

    /**
     * Both bounds are needed for a numeric range; with only minValue set, the code falls through
     * to maxTextSize, where 200 gives 0..200, and otherwise to null.
     */
    private fun mapAnswerValueRange(item: QuestionnaireResponse.Item): IntRange? {
        return when {
            item.minValue != null && item.maxValue != null -> IntRange(item.minValue, item.maxValue)
            item.maxTextSize != null -> IntRange(0, item.maxTextSize.toInt())
            else -> null
        }
    }

    /**
     * Uses the same disabled filter as mapSubquestions, so the ids match the direct children
     * actually emitted; a null disabled flag counts as enabled.
     */
    private fun mapSubquestionIds(item: QuestionnaireResponse.Item) =
        item.subquestions?.filter { it.disabled != true }?.map { it.identifier } ?: emptyList()

    private fun mapSubquestions(
        subquestions: List<QuestionnaireResponse.Item>?,
        questionnaireType: Questionnaire.Type,
        baseUrl: String,
        ancestorIds: List<String>,
        counter: Counter,
        groupCounter: Counter,
        isParentQuestionSubquestion: Boolean
    ) = subquestions.orEmpty().filter { it.disabled != true }.flatMap {
        mapItem(it, questionnaireType, baseUrl, ancestorIds, counter, groupCounter, isParentQuestionSubquestion)
    }

    /**
     * An icon2x of "/Icons/Pain.png" becomes "icons/pain.png" and is appended to baseUrl with no
     * separator added; a missing icon yields baseUrl alone.
     */
    private fun mapIconUrl(baseUrl: String, item: QuestionnaireResponse.Item) = "${baseUrl}${
        item.icon?.icon2x.orEmpty().removePrefix(
            "/"
        ).lowercase()
    }"

    private fun mapCategory(item: QuestionnaireResponse.Item): Question.Category {
        return when {
            // Branch order matters: "meta.tracking_time" is tested before the broader "meta"
            // prefix, so it maps to Other instead of Meta.
            item.identifier.startsWith("prev_day_incomplete") ->
                Question.Category.PreviousDayHeadache
            item.identifier.startsWith("general") ->
                Question.Category.General
            item.identifier.startsWith("factors") ->
                Question.Category.Factor
            item.identifier.startsWith("treatments") ->
                Question.Category.Treatments
            item.identifier.startsWith("vestibular") ->
                Question.Category.VestibularMigraine
            item.identifier.startsWith("symptoms") ->
                Question.Category.Symptom
            item.identifier.startsWith("weather_observations") ->
                Question.Category.Weather
            item.identifier.startsWith("suspected_triggers") ->
                Question.Category.SuspectedTriggers
            item.identifier == "meta.tracking_time" ->
                Question.Category.Other
            item.identifier.startsWith("meta") ->
                Question.Category.Meta
            else ->
                Question.Category.Other
        }
    }

    private fun mapAnswerValueType(item: QuestionnaireResponse.Item): Question.AnswerValueType {
        // Any unlisted or null type falls back to String.
        return when (item.type) {
            "boolean" -> Question.AnswerValueType.Boolean
            "number" -> mapNumberAnswerValueType(item)
            "datetime" -> mapDateTimeAnswerValueType(item)
            "textarray" -> mapTextArray(item)
            "checklist" -> Question.AnswerValueType.MultiSelection
            "enum" -> mapEnumAnswerValueType(item)
            "informative" -> Question.AnswerValueType.Informative
            "section" -> Question.AnswerValueType.Section
            "map" -> mapMap(item)
            "integer" -> Question.AnswerValueType.Integer
            else -> Question.AnswerValueType.String
        }
    }

    /**
     * A "map" item whose identifier starts with "meta" (other than meta.tracking_time) becomes
     * MetadataMap; every other map item becomes MedicationMap.
     */
    private fun mapMap(item: QuestionnaireResponse.Item) =
        if (mapCategory(item) == Question.Category.Meta) {
            Question.AnswerValueType.MetadataMap
        } else {
            Question.AnswerValueType.MedicationMap
        }

    private fun mapTextArray(item: QuestionnaireResponse.Item) =
        when (item.uiHint) {
            "medication" -> Question.AnswerValueType.MedicationMap
            "medication.other" -> Question.AnswerValueType.OtherMedicationsList
            "medication.migraine" -> Question.AnswerValueType.MigraineMedicationsList
            else -> Question.AnswerValueType.StringList
        }

    private fun mapEnumAnswerValueType(item: QuestionnaireResponse.Item) =
        when {
            // The country hint wins regardless of how many values the item has; null values count
            // as zero.
            item.uiHint == "country.list" -> Question.AnswerValueType.Country
            (item.values
                ?: emptyList()).size > NUMBER_OF_QUESTIONS_FOR_LARGE_ENUM -> Question.AnswerValueType.LargeEnum
            else -> Question.AnswerValueType.Enum
        }

    private fun mapNumberAnswerValueType(item: QuestionnaireResponse.Item) =
        if (item.unit == "h") {
            Question.AnswerValueType.Duration
        } else {
            Question.AnswerValueType.Float
        }

    private fun mapDateTimeAnswerValueType(item: QuestionnaireResponse.Item) =
        if (item.uiHint == "time") {
            Question.AnswerValueType.Time
        } else {
            Question.AnswerValueType.DateTime
        }

    /**
     * Returns null unless both lists are present; every entry in values must have a name in
     * valueNames, otherwise the non-null assertion throws, and the map keeps the order of values.
     */
    private fun mapEnumValues(item: QuestionnaireResponse.Item): Map<String, String>? {
        if (item.values == null || item.valueNames == null) {
            return null
        }
        return item.values.associateWith { item.valueNames[it]!! }
    }

    private fun mapGroupPosition(
        counter: Counter,
        item: QuestionnaireResponse.Item,
        category: Question.Category,
        ancestorIds: List<String>
    ): Int {
        return when {
            // Disabled items read the group's counter without advancing it.
            item.disabled == true -> counter.get(mapCounterGroup(category))
            /*
             * Only top-level questions (and custom factor subquestions) advance the group counter.
             * Other subquestions and weather observations don't.
             */
            ancestorIds.contains("weather_observations") || (ancestorIds.size >= 2 && !ancestorIds.contains("factors.custom")) -> {
                counter.get(mapCounterGroup(category))
            }
            else -> {
                counter.increment(mapCounterGroup(category))
            }
        }
    }

    /**
     * Weather, vestibular, factor, treatment and general questions share the "Factors" key, so
     * their positions interleave in one sequence; Meta and any other category use "Unknown".
     */
    private fun mapCounterGroup(category: Question.Category): String {
        return when (category) {
            Question.Category.Symptom -> "Symptoms"
            Question.Category.Other -> "Other"
            Question.Category.Weather, Question.Category.VestibularMigraine,
            Question.Category.Factor, Question.Category.Treatments,
            Question.Category.General -> "Factors"
            Question.Category.SuspectedTriggers -> "SuspectedTriggers"
            Question.Category.PreviousDayHeadache -> "PreviousDayHeadache"
            else -> "Unknown"
        }
    }

    private fun isChildQuestionSubquestion(
        isParentQuestionSubquestion: Boolean,
        parent: QuestionnaireResponse.Item
    ): Boolean {
        // Status propagates downward: once any ancestor is a subquestion, so are all its
        // descendants, while children of a top-level Section stay non-subquestions.
        return isParentQuestionSubquestion || mapAnswerValueType(parent) != Question.AnswerValueType.Section
    }
}
