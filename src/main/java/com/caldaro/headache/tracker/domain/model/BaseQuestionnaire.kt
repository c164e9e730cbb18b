/*
 * Serves questions of one questionnaire type from local storage. Every read first calls
 * syncWithApi, which holds the per-type mutex while checking freshness and, if stale, populating
 * from the API. Population is synchronous when storage is empty and otherwise runs in a coroutine
 * on asyncContext, so reads may return older questions until that job finishes. Only Daily and
 * SuspectedTriggers can be fetched; any other type throws once a fetch is attempted.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.common.api.Network
import com.caldaro.headache.diary.data.api.questionnaire.QuestionnaireApiClient
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.tracker.data.QuestionnaireMutex
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

open class BaseQuestionnaire(private val questionnaireType: Questionnaire.Type,
                             private val api: QuestionnaireApiClient,
                             private val storage: QuestionnaireStorage,
                             private val syncStorage: QuestionnaireSyncStorage,
                             private val asyncContext: CoroutineContext,
                             private val network: Network,
                             private val mutex: QuestionnaireMutex) : Questionnaire {

    override var day = LocalDate()

    override val first: Question? get() {
        syncWithApi()
        return storage.getFirst(questionnaireType)
    }

    override val last: Question? get() {
        syncWithApi()
        // The last question is found by a fixed id, not by position. Because get syncs again, this
        // getter calls syncWithApi twice.
        return get("weather_observations")
    }

    override val allById: Map<String, Question> get() {
        syncWithApi()
        return storage.get(questionnaireType).associateBy { it.id }
    }

    override val roots: List<Question> get() {
        syncWithApi()
        return getAll().filter { it.ancestorIds.isEmpty() }
    }

    override fun getCountInSameCategory(questionId: String): Int {
        // Symptom questions are counted against other Symptom questions, and any other category
        // against all FACTOR_QUESTIONS categories. The result is the highest groupPosition among
        // enabled matches; an unknown id gives 0.
        return get(questionId)?.run {
            if (category == Question.Category.Symptom) {
                getCount { it.category == Question.Category.Symptom }
            } else {
                getCount { it.category in FACTOR_QUESTIONS }
            }
        } ?: 0
    }

    override fun get(questionId: String): Question? {
        syncWithApi()
        return storage.get(
                questionnaireType,
                questionId
        )
    }

    override fun get(questionIds: List<String>): List<Question> {
        syncWithApi()
        return storage.get(
                questionnaireType,
                questionIds
        )
    }

    fun getAll(): List<Question> {
        syncWithApi()
        return storage.get(questionnaireType)
    }

    /**
     * Skips both the freshness check and the mutex, so it fetches even when items are marked
     * fresh.
     */
    override fun forceSyncWithApi() {
        populate()
    }

    private fun syncWithApi() {
        // The exit in finally releases the type's lock even when a synchronous fetch throws. A
        // background refresh launched by populate runs outside this lock.
        mutex.enter(questionnaireType)
        try {
            if (!syncStorage.areItemsFresh(questionnaireType)) {
                populate()
            }
        } finally {
            mutex.exit(questionnaireType)
        }
    }

    // With questions already stored, refresh in the background; otherwise load them right away.
    private fun populate() {
        if (storage.get(questionnaireType).isNotEmpty()) {
            // The job is not awaited, so this call returns before storage changes.
            GlobalScope.launch(asyncContext) {
                populateStorageWithApi()
            }
        } else {
            populateStorageWithApi()
        }
    }

    private fun populateStorageWithApi() {
        // Offline, nothing is stored and the type is not marked synchronized, so later reads try
        // again.
        if (!network.hasInternetConnection) {
            return
        }
        val questions = when (questionnaireType) {
            Questionnaire.Type.Daily -> api.getDailyQuestionnaire()
            Questionnaire.Type.SuspectedTriggers -> api.getTriggersQuestionnaire()
            else -> throw IllegalStateException("Unknown questionnaire type: $questionnaireType")
        }
        // A null API result leaves both storage and the sync mark untouched.
        questions?.let {
            storage.create(questions,
                    questionnaireType
            )
            syncStorage.markAsSynchronized(questionnaireType)
        }
    }

    /**
     * Sorting and taking the last element yields the maximum position, or 0 when nothing matches.
     * For example, positions 1, 3 and 2 give 3.
     */
    private fun getCount(predicate: (Question) -> Boolean): Int = getAll()
            .filter { predicate(it) }
            .filter { !it.isDisabled }
            .map { it.groupPosition }
            .sorted()
            .lastOrNull() ?: 0

    companion object {
        /**
         * Categories that getCountInSameCategory counts together for any non-Symptom question.
         */
        private val FACTOR_QUESTIONS = listOf(
                Question.Category.General,
                Question.Category.Factor,
                Question.Category.Treatments,
                Question.Category.VestibularMigraine,
                Question.Category.Weather,
                Question.Category.SuspectedTriggers
        )
    }
}
