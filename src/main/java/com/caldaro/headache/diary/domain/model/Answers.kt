/*
 * Keeps diary answers in step between local storage, the remote answers API, weather data and the
 * answer history. Reads first go through syncStorage, which pulls a four-day window from the API
 * when a day is not yet cached, and then read local storage; weather answers are built on demand
 * from WeatherAnswers and written to storage. Writes go through set, which stores the answer,
 * records history, stamps meta timing entries, clears subquestion answers when a boolean is
 * answered false, and then notifies listeners. Uploads collect the day's answers typed by their
 * question, filtered by category, and send them according to the questionnaire type.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.kotlin.toJson
import com.caldaro.headache.common.time.getUnixTimestamp
import com.caldaro.headache.common.time.rangeTo
import com.caldaro.headache.diary.data.api.answer.AnswersApiClient
import com.caldaro.headache.diary.data.storage.answer.AnswerStorage
import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.caldaro.headache.diary.domain.usecase.IsTrackingDayEditable
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaire
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Holds no answer state of its own: all answers live in storage, and which days were fetched from
 * the API is tracked in syncStorage.
 */
@OpenForTesting
class Answers(
    private val questionnaireFactory: (type: Questionnaire.Type) -> Questionnaire,
    private val onboardingQuestionnaire: OnboardingQuestionnaire,
    private val api: AnswersApiClient,
    private val storage: AnswerStorage,
    private val syncStorage: AnswerSyncStorage,
    private val weatherAnswers: WeatherAnswers,
    private val history: AnswersHistory,
    private val answerNotificationCenter: AnswerNotificationCenter,
    private val trackingAlertsNotificationCenter: TrackingAlertsNotificationCenter,
    private val isTrackingDayEditable: IsTrackingDayEditable

) {

    companion object {

        /**
         * syncStorage fetches from day minus this many days up to day, while allDaysPrefetched
         * marks days 3 down to 0 as cached. The two ranges must stay equal, so that only fetched
         * days are marked as cached.
         */
        private const val DAYS_TO_PREFETCH = 3

        /**
         * Both pseudo-days are built from instant 0, so they are equal and their answers share one
         * stored day.
         */
        val SUSPECTED_TRIGGERS_TRACKING_DAY = LocalDate(0L)

        val ONBOARDING_TRACKING_DAY = LocalDate(0L)

        /**
         * Only questions in these categories are turned into typed answers for upload, so other
         * categories are never sent.
         */
        private val CATEGORIES_VALID_FOR_API = listOf(
            Question.Category.General,
            Question.Category.Factor,
            Question.Category.Treatments,
            Question.Category.Symptom,
            Question.Category.VestibularMigraine,
            Question.Category.Weather,
            Question.Category.SuspectedTriggers,
            Question.Category.Other,
            Question.Category.Meta
        )
    }

    /**
     * SET keeps the first timestamp recorded for a question in meta.tracking_time.map, while
     * UPDATE refreshes it in meta.updated_time.map and also rewrites meta.updated_time.
     */
    enum class Mode { SET, UPDATE }

    /**
     * Returns null when the day could not be synced, so callers can tell a failed fetch from a day
     * with no answers; weather answers are added only when getWeatherAnswers finds a qualifying
     * stored weather answer.
     */
    fun get(day: LocalDate): List<Answer>? =
        if (syncStorage(day)) {
            storage.getForDay(day) + getWeatherAnswers(day)
        } else {
            null
        }

    operator fun get(questionId: String, day: LocalDate): Answer? {
        val success: Boolean = syncStorage(day)
        var answer: Answer? = null

        // Questions with the weather_ prefix are answered even if syncing failed, because
        // getWeatherAnswer can build them locally.
        if (questionId.startsWith("weather_")) {
            answer = getWeatherAnswer(questionId, day)

        } else if (success) {
            answer = getFromStorage(questionId, day)
        }

        return answer
    }

    fun get(questionIds: List<String>, day: LocalDate): List<Answer?> =
        if (syncStorage(day)) storage.get(questionIds, day) else questionIds.map { null }


    /**
     * Nulls are dropped, so the result can be shorter than ids and its positions do not match
     * them.
     */
    fun getMostRecentByQuestionIds(ids: List<String>): List<Answer> = storage.getMostRecentByQuestionIds(ids).filterNotNull()

    /**
     * Does not sync with the API first. It relies on storage returning one entry per id in the
     * same order, because index is used to look up ids[index] for the weather fallback.
     */
    fun getByQuestionIds(ids: List<String>, day: LocalDate): List<Answer?> {
        val answers = storage.getByQuestionIds(ids, day)
        return answers.mapIndexed { index: Int, answer: Answer? ->
            var tempAnswer = answer
            if (answer == null && ids[index].startsWith("weather_")) {
                tempAnswer = getWeatherAnswer(ids[index], day)
            }
            tempAnswer
        }
    }

    fun deleteAnswers(day: LocalDate) {
        // Weather answers are removed first, then everything else for the day.
        deleteWeatherAnswers(day)
        storage.deleteAllByDay(day)
    }

    fun deleteWeatherAnswers(day: LocalDate) {
        storage.deleteAnswersByPrefix("weather_", day)
    }

    fun deleteAnswersByPrefix(prefix: String, day: LocalDate) {
        storage.deleteAnswersByPrefix(prefix, day)
    }

    /**
     * Answers already stored locally for the onboarding day win over API answers. A section counts
     * as complete only when every top-level, enabled, non-section, non-informative question
     * appears in the API answers, regardless of what is stored locally.
     */
    fun fetchOnBoardingAnswers(sections: List<OnboardingQuestionnaireSection>) {
        sections.forEach { section ->
            val answers = api.getOnBoardingAnswersBySection(section.answersUrl)
            answers.forEach {
                // Each lookup runs syncStorage for ONBOARDING_TRACKING_DAY, which may call the API
                // if that day is not cached.
                if (get(questionId = it.questionId, day = ONBOARDING_TRACKING_DAY) == null) {
                    set(originalId = it.questionId, day = ONBOARDING_TRACKING_DAY, type = Questionnaire.Type.Onboarding, answer = it, answerMode = Mode.SET)
                }
            }
            val questionIds: List<String> = section.questions.filter { !it.isSubquestion && !it.isDisabled &&
                    it.answerValueType != Question.AnswerValueType.Section &&
                    it.answerValueType != Question.AnswerValueType.Informative
            }.map { it.id }
            val answersIds = answers.map { it.questionId }
            var isAnsweredComplete = true
            questionIds.forEach { id ->
                if (!answersIds.contains(id)) {
                    isAnsweredComplete = false
                }
            }
            section.isComplete = isAnsweredComplete
        }
    }

    /**
     * Answers whose id is unknown to the questionnaire of the given type are silently ignored.
     * Otherwise the order is: store the answer, update the timestamp map, history, meta times,
     * subquestion cleanup, and finally notification, so listeners see the finished state.
     */
    operator fun set(
        originalId: String? = null,
        day: LocalDate,
        type: Questionnaire.Type,
        answerMode: Mode,
        answer: Answer
    ) {
        // Weather observations are never stored as answers
        if (answer.questionId == "weather_observations") {
            return
        }

        val questionnaire = questionnaireFactory(type)
        val question = questionnaire[answer.questionId]

        if (question != null) {
            storage.create(mapOf(day to listOf(answer)))
            updateTrackingsMap(answer.questionId, day, answerMode)

            if (!question.isSubquestion) {
                // originalId lets history record an id different from the stored answer's
                // questionId.
                if (originalId != null)
                    history.add(originalId, day, type)
                else
                    history.add(answer.questionId, day, type)
            }

            // Written only when absent, so meta.tracking_time keeps the time of the day's first
            // saved answer.
            if (storage.get("meta.tracking_time", day) == null) {
                val now = DateTime.now().toDateTime()
                val answerTime = DateTimeMapper.toString(now, DateTimeMapper.Pattern.Iso8601)
                val timeAnswer = Answer(
                    questionId = "meta.tracking_time",
                    value = answerTime,
                    synced = false
                )
                storage.create(mapOf(day to listOf(timeAnswer)))
            }

            // Unlike tracking_time, this is overwritten on every update, keeping the latest edit
            // time.
            if (answerMode == Mode.UPDATE) {
                val now = DateTime.now().toDateTime()
                val answerTime = DateTimeMapper.toString(now, DateTimeMapper.Pattern.Iso8601)
                val timeAnswer = Answer(
                    questionId = "meta.updated_time",
                    value = answerTime,
                    synced = false
                )
                storage.create(mapOf(day to listOf(timeAnswer)))
            }

            clearSubquestionAnswers(question, day, answer)

            answerNotificationCenter.notifyAnswerChanged(answer.questionId)
        }
    }

    /**
     * Example: the stored map is {"a":100,"b":200}, question "a" is saved, and the current
     * timestamp is 500. In SET mode the old value wins, giving {"a":100,"b":200}; in UPDATE mode
     * the result is {"a":500,"b":200}. Unparseable JSON is treated as an empty map, so only the
     * current question remains.
     */
    private fun updateTrackingsMap(questionId: String, day: LocalDate, answerMode: Mode) {
        val answerId = when (answerMode) {
            Mode.SET -> "meta.tracking_time.map"
            Mode.UPDATE -> "meta.updated_time.map"
        }
        val answer = storage.get(answerId, day)
        val now = LocalDateTime.now()
        val currentTimestamp = getUnixTimestamp(now)
        val trackingsTimestamp = mutableMapOf(questionId to currentTimestamp)
        if (answer != null) {
            val oldTrackingsTimestamp: Map<String, Long> = try {
                Gson().fromJson(
                    answer.value,
                    object : TypeToken<Map<String, Long>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                mapOf()
            }
            oldTrackingsTimestamp.forEach {
                if (!trackingsTimestamp.containsKey(it.key) || answerMode == Mode.SET) {
                    trackingsTimestamp[it.key] = it.value
                }
            }
        }
        val timeAnswer = Answer(
            questionId = answerId,
            value = trackingsTimestamp.toJson(),
            synced = false
        )
        storage.create(mapOf(day to listOf(timeAnswer)))
    }

    /**
     * Daily results go through mapDailyAnswers to mark answers as synced. Trigger results are
     * returned as they are, without touching synced flags. Onboarding builds its own answer list,
     * grouped by section.
     */
    fun sendAll(day: LocalDate, type: Questionnaire.Type): Boolean {
        val questionsById = questionnaireFactory(type).allById
        val answers = getAllTypedAnswers(questionsById, day)

        return when(type) {
            Questionnaire.Type.Onboarding -> sendAllFromOnboarding()
            Questionnaire.Type.Daily -> mapDailyAnswers(day, api.updateDailyAnswers(day, answers))
            Questionnaire.Type.SuspectedTriggers -> api.updateTriggersAnswers(answers)
        }
    }

    /**
     * Only days that isTrackingDayEditable rejects are uploaded. The upload result is not
     * returned, and a failed day keeps its synced flags unchanged.
     */
    fun uploadPendingAnswers() {
        val pendingAnswers = storage.getPendingAnswers()

        if (pendingAnswers.isEmpty()) {
            return
        }

        val questionnaire = questionnaireFactory(Questionnaire.Type.Daily)

        // Destructuring takes the first component of each pending entry as the day.
        for ((day) in pendingAnswers) {

            if (isTrackingDayEditable(day)) {
                continue
            }

            val answers = getAllTypedAnswers(questionnaire.allById, day)
            mapDailyAnswers(day, api.updateDailyAnswers(day, answers))
        }
    }

    /**
     * On success every stored answer for the day, not only the ones sent, is rewritten with synced
     * = true; on failure nothing is changed.
     */
    private fun mapDailyAnswers(day: LocalDate, result: Result<Unit, TrackingAlert>): Boolean {
        return when (result) {
            is Result.Success -> {
                trackingAlertsNotificationCenter.notifyTrackingAlertsChanged(result.value)
                val answers = storage.getForDay(day)
                val successfulAnswers = answers.map { it.copy(synced = true) }
                storage.create(mapOf(day to successfulAnswers))
                true
            }
            is Result.Failure -> false
        }
    }

    /**
     * Returns false without calling the API when there are no sections. Every answered question id
     * must belong to some section, or the !! lookup throws. With duplicate question ids across
     * sections, toMap keeps the last section.
     */
    private fun sendAllFromOnboarding(): Boolean {

        val answersList = getAllTypedAnswers(onboardingQuestionnaire.allById, ONBOARDING_TRACKING_DAY)
        val sections = onboardingQuestionnaire.allSections ?: return false
        val sectionsIds = sections.flatMap { section -> section.questions.map { it.id to section.id } }.toMap()
        val groupedAnswers = answersList.groupBy { sectionsIds[it.questionId]!! }

        return api.updateOnboardingAnswers(sections, groupedAnswers)
    }

    /**
     * When the range is not fully cached, the whole range is fetched again. Every day from from to
     * to is then marked as cached, including days for which the API returned no entries.
     */
    fun get(from: LocalDate, to: LocalDate): Result<Unit, Map<LocalDate, List<Answer>>> {
        return if (syncStorage.isDateRangeCached(from, to)) {
            Result.Success(storage.get(from, to))
        } else {
            val answersMap = api.getAnswers(from, to)

            if (answersMap != null) {
                val days = from.rangeTo(to).toSet()
                storage.create(answersMap)
                syncStorage.markDaysAsCached(days)
                Result.Success(answersMap)
            } else {
                Result.Failure(Unit)
            }
        }
    }

    /**
     * Returns true without any network call for cached days. A null API response leaves the cache
     * flags untouched, so the next call retries.
     */
    private fun syncStorage(day: LocalDate): Boolean {
        if (!syncStorage.isDayCached(day)) {
            val daysAgo = day.minusDays(DAYS_TO_PREFETCH)
            val answers = api.getAnswers(daysAgo, day)

            if (answers == null) {
                return false
            } else {
                storage.create(answers)
                syncStorage.markDaysAsCached(allDaysPrefetched(day))
            }
        }

        return true
    }

    private fun getFromStorage(questionId: String, day: LocalDate): Answer? {
        return storage.get(questionId, day)
    }

    /**
     * For example, day 10 yields days 7, 8, 9 and 10, matching the DAYS_TO_PREFETCH fetch window.
     */
    private fun allDaysPrefetched(day: LocalDate): Set<LocalDate> {
        return  (3 downTo 0).map { day.minusDays(it) }.toSet()
    }

    /**
     * A null map or a failed sync both yield an empty list. Answers whose question is missing or
     * outside CATEGORIES_VALID_FOR_API are dropped.
     */
    fun getAllTypedAnswers(questionsById: Map<String, Question>?, day: LocalDate): List<TypedAnswer> {
        if (questionsById == null) {
            return emptyList()
        }

        val validQuestions = questionsById.filter { (_, question) ->
            question.category in CATEGORIES_VALID_FOR_API
        }
        val answers = get(day) ?: return emptyList()

        return answers.mapNotNull {
            val question = validQuestions[it.questionId]
            if (question != null) TypedAnswer(question.answerValueType, it) else null
        }
    }

    /**
     * Same filtering as getAllTypedAnswers, but it also drops Meta questions and any answer typed
     * as MedicationMap.
     */
    fun getAllTypedAnswersMinusMapType(questionsById: Map<String, Question>?, day: LocalDate): List<TypedAnswer> {
        if (questionsById == null) {
            return emptyList()
        }

        val validQuestions = questionsById.filter { (_, question) ->
            question.category in CATEGORIES_VALID_FOR_API.minus(Question.Category.Meta)
        }
        val answers = get(day) ?: return emptyList()

        return answers.mapNotNull {
            val question = validQuestions[it.questionId]
            if (question != null) TypedAnswer(question.answerValueType, it) else null
        }.filter {
            it.type != Question.AnswerValueType.MedicationMap
        }
    }

    /**
     * Works as a read-through cache: the generated weather answer is written to storage and then
     * read back, so later calls skip WeatherAnswers.
     */
    private fun getWeatherAnswer(questionId: String, day: LocalDate): Answer? {
        if (storage.get(questionId, day) == null) {
            val weatherAnswer = weatherAnswers.get(questionId, day) ?: return null
            storage.create(mapOf(day to listOf(weatherAnswer)))
        }
        return storage.get(questionId, day)
    }

    /**
     * Weather answers are added only when some stored answer for the day maps to a Weather
     * question with exactly two ancestors.
     */
    private fun getWeatherAnswers(day: LocalDate): List<Answer> {
        val questionnaire = questionnaireFactory(Questionnaire.Type.Daily)
        val answers = storage.getForDay(day)

        val allById = questionnaire.allById ?: return emptyList()

        val questions = answers.mapNotNull {
            allById[it.questionId]
        }
        if (questions.any { it.category == Question.Category.Weather && it.ancestorIds.size == 2 }) {
            return weatherAnswers.allForDay(day)
        }
        return emptyList()
    }

    private fun clearSubquestionAnswers(question: Question, day: LocalDate, answer: Answer) {
        // The answer value is compared with the string "false", so subquestion answers and their
        // history are cleared only when the parent boolean is answered no.
        if (question.answerValueType == Question.AnswerValueType.Boolean && answer.value == false.toString()) {
            storage.deleteAll(question.subquestionIds, day)
            history.deleteAll(question.subquestionIds, day)
        }
    }
}
