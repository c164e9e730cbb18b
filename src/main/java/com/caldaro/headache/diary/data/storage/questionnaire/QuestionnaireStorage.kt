/*
 * Keeps questions for each questionnaire type in an in-memory store in front of a DAO, and
 * converts between domain Question objects and QuestionnaireItemEntity rows. Writes go to both
 * layers. Every read first calls populateInMemoryStorage, which queries the DAO only when the
 * in-memory slot for that type is null, so later reads come from memory. clear empties both
 * layers.
 */
package com.caldaro.headache.diary.data.storage.questionnaire

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.data.api.questionnaire.QuestionTypeMapper
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.ranges.IntRange

class QuestionnaireStorage(
    private val inMemory: QuestionnaireInMemoryStorage,
    private val storage: QuestionnaireDao
) : ClearableStorage {

    /**
     * The cached list for the type is replaced with the list passed in, not with a reread of the
     * DAO, and only then are the converted rows inserted.
     */
    fun create(questions: List<Question>, type: Questionnaire.Type) {
        inMemory[type] = questions
        storage.insertQuestionItems(questions.map(::toEntity))
    }

    operator fun get(type: Questionnaire.Type): List<Question> {
        populateInMemoryStorage(type)
        return inMemory[type] ?: emptyList()
    }

    fun getFirst(type: Questionnaire.Type): Question? {
        populateInMemoryStorage(type)
        return inMemory.getFirst(type)
    }

    operator fun get(type: Questionnaire.Type, id: String): Question? {
        populateInMemoryStorage(type)
        return inMemory[type, id]
    }

    operator fun get(type: Questionnaire.Type, ids: List<String>): List<Question> {
        populateInMemoryStorage(type)
        return inMemory[type, ids]
    }

    /**
     * A null slot means the type was never loaded or was cleared. Once the slot is filled, reads
     * for that type stop querying the DAO until clear runs, so rows written to the DAO by other
     * code are not seen.
     */
    private fun populateInMemoryStorage(type: Questionnaire.Type) {
        if (inMemory[type] == null) {
            inMemory[type] = storage.getAll(type).map(::toQuestion)
        }
    }

    /**
     * The DAO is truncated before the cache is emptied, so a load that runs afterward finds no
     * rows to repopulate from.
     */
    override fun clear() {
        storage.truncate()
        inMemory.clear()
    }

    /**
     * answerValueType is force-unwrapped for the type mapping, so a row whose answer type is null
     * throws a NullPointerException on load. The three positional emptyMap arguments are not read
     * from the row.
     */
    private fun toQuestion(entity: QuestionnaireItemEntity) = Question(
        id = entity.id,
        name = entity.name,
        type = QuestionTypeMapper.map(entity.answerValueSubType, entity.answerValueType!!),
        category = entity.questionCategory,
        iconUrl = entity.iconUrl,
        position = entity.position,
        groupPosition = entity.groupPosition,
        isDisabled = entity.disabled,
        isRequired = entity.required,
        definition = entity.definition,
        questionText = entity.question,
        answerValueType = entity.answerValueType,
        answerValueSubType = entity.answerValueSubType,
        filterExpression = entity.filterExpression,
        validationExpression = entity.validationExpression,
        minValueExpression = entity.minValueExpression,
        maxValueExpression = entity.maxValueExpression,
        actionExpression = entity.actionExpression.map {
            // Each stored action expression is a JSON array string, decoded here into a
            // List<String>; toEntity encodes it back with toJson.
            Gson().fromJson(it, object : TypeToken<List<String>>() {}.type)
        },
        ancestorIds = entity.ancestorIds,
        subquestionIds = entity.subquestionIds,
        isSubquestion = entity.isSubquestion,
        unit = entity.units,
        values = entity.enumValues,
        emptyMap(),
        emptyMap(),
        emptyMap(),
        answerValueLimits = mapAnswerValueRange(entity),
        hintText = entity.hintText,
        questionnaireType = entity.questionnaireType
    )

    /**
     * With min 2 and max 8 this gives 2..8. With max 5 and no min it gives 0..5. With only a min,
     * or with neither value, it gives null.
     */
    private fun mapAnswerValueRange(entity: QuestionnaireItemEntity): IntRange? =
        if (entity.minValue != null && entity.maxValue != null) {
            (entity.minValue..entity.maxValue)
        } else if (entity.maxValue != null) {
            (0..entity.maxValue)
        } else {
            null
        }

    /**
     * answerValueLimits is saved as its first and last values, so a row loaded with only max 5 is
     * saved again as min 0, max 5. Null values are stored as an empty map.
     */
    private fun toEntity(question: Question) = QuestionnaireItemEntity(
        id = question.id,
        iconUrl = question.iconUrl,
        name = question.name,
        questionCategory = question.category,
        position = question.position,
        groupPosition = question.groupPosition,
        disabled = question.isDisabled,
        required = question.isRequired,
        ancestorIds = question.ancestorIds,
        subquestionIds = question.subquestionIds,
        isSubquestion = question.isSubquestion,
        definition = question.definition,
        answerValueType = question.answerValueType,
        answerValueSubType = question.answerValueSubType,
        enumValues = question.values ?: emptyMap(),
        units = question.unit,
        question = question.questionText,
        minValue = question.answerValueLimits?.first,
        maxValue = question.answerValueLimits?.last,
        filterExpression = question.filterExpression,
        validationExpression = question.validationExpression,
        minValueExpression = question.minValueExpression,
        maxValueExpression = question.maxValueExpression,
        actionExpression = question.actionExpression.map { Gson().toJson(it) },
        hintText = question.hintText,
        questionnaireType = question.questionnaireType
    )
}
