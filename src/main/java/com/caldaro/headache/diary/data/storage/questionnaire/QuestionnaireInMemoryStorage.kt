/*
 * Caches questions in memory as one untyped list and, separately, per questionnaire type.
 * Assigning questions or calling set(type, ...) precomputes the first question by position, the
 * ancestor-free roots in position order and an id map. Reads are then plain lookups. clear resets
 * both views, but isEmpty checks only the per-type map.
 */
package com.caldaro.headache.diary.data.storage.questionnaire

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.domain.model.Questionnaire

/**
 * A storage that contains the whole questionnaire with direct access to the first-level questions.
 */
class QuestionnaireInMemoryStorage : ClearableStorage {
    private val questionsByType = mutableMapOf<Questionnaire.Type, Questions>()

    var questions: List<Question>? = null
        set(value) {
            field = value
            // The lowest position wins; sortedBy is stable, so on a tie the earlier list element
            // is first.
            first = value?.sortedBy { it.position }?.firstOrNull()
            roots = value?.filter { it.ancestorIds.isEmpty() }?.sortedBy { it.position }.orEmpty()
            // With duplicate ids the later question wins, because associateBy overwrites earlier
            // entries.
            questionsById = value?.associateBy { it.id }.orEmpty()
        }

    var first: Question? = null
        private set

    var roots: List<Question> = emptyList()
        private set

    private var questionsById: Map<String, Question> = emptyMap()
    operator fun get(type: Questionnaire.Type): List<Question>? {
        return questionsByType[type]?.all
    }

    operator fun get(type: Questionnaire.Type, id: String): Question? {
        return questionsByType[type]?.byId?.get(id)
    }

    operator fun get(type: Questionnaire.Type, ids: List<String>): List<Question> {
        // Ids unknown for the type, or a type never set, are dropped, so the result can be shorter
        // than ids.
        return ids.mapNotNull { questionsByType[type]?.byId?.get(it) }
    }

    operator fun set(type: Questionnaire.Type, questions: List<Question>) {
        // Replaces any earlier entry for this type as a whole.
        questionsByType[type] = Questions(
            all = questions,
            first = questions.sortedBy { it.position }.firstOrNull(),
            roots = questions.filter { it.ancestorIds.isEmpty() }.sortedBy { it.position },
            byId = questions.associateBy { it.id }
        )
    }

    fun getFirst(type: Questionnaire.Type): Question? {
        return questionsByType[type]?.first
    }

    fun getRoots(type: Questionnaire.Type): List<Question> {
        return questionsByType[type]?.roots.orEmpty()
    }

    fun get(id: String): Question? = questionsById[id]

    fun get(ids: List<String>): List<Question> {
        return ids.mapNotNull(questionsById::get)
    }

    override fun clear() {
        questions = null
        questionsByType.clear()
    }

    /**
     * Only the per-type map counts, so a store that holds just the untyped questions list still
     * reports empty.
     */
    fun isEmpty() = questionsByType.isEmpty()

    private data class Questions(
        val all: List<Question>,
        val first: Question?,
        val roots: List<Question>,
        val byId: Map<String, Question>,
    )
}
