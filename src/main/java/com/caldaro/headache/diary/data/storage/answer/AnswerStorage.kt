/*
 * Repository over AnswerDao that converts between Room rows and domain Answer values. The row's
 * isUploaded maps to the answer's synced flag. Range and pending reads come back grouped into a
 * map keyed by day, and writes take that same shape. Lookups by a list of ids return one slot per
 * requested id, in order, with null where no row exists. Deletes first read the matching rows,
 * then remove them by key.
 */
package com.caldaro.headache.diary.data.storage.answer

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.testing.OpenForTesting

import org.joda.time.LocalDate

@OpenForTesting
class AnswerStorage(private val storage: AnswerDao) : ClearableStorage {
    fun create(answers: Map<LocalDate, List<Answer>>) {
        // Each day's answers are stamped with their map key as trackingTime, then flattened into
        // one insert.
        storage.insertAnswers(answers.flatMap { this.map(it.key, it.value) })
    }

    fun get(questionId: String, day: LocalDate): Answer? {
        return storage.get(questionId, day)?.let(::mapEntity)
    }

    fun get(questionIds: List<String>, day: LocalDate): List<Answer?> {
        // The result lines up with questionIds. For ids [a, b] where only b is stored, this gives
        // [null, answerB]. A repeated id repeats its answer.
        return storage.get(questionIds, day).associateBy { it.questionId }
            .let { map -> questionIds.map { map[it]?.let(::mapEntity) } }
    }

    fun get(from: LocalDate, to: LocalDate): Map<LocalDate, List<Answer>> {
        return storage.get(from, to).let(::mapAnswers)
    }

    fun getForDay(day: LocalDate): List<Answer> {
        return storage.getForDay(day).map(::mapEntity)
    }

    fun getMostRecentByQuestionIds(ids: List<String>): List<Answer?> {
        return storage.getMostRecentByQuestionIds(ids).let { list -> mapAnswers(ids, list) }
    }

    fun getByQuestionIds(ids: List<String>, day: LocalDate): List<Answer?> {
        return storage.getByQuestionIds(ids, day).let { list -> mapAnswers(ids, list) }
    }

    /**
     * Deletion goes read-then-delete, so the row set is whatever exists at the time of the read.
     * An empty match deletes nothing.
     */
    fun deleteAll(questionIds: List<String>, day: LocalDate) {
        storage.delete(storage.getByQuestionIds(questionIds, day))
    }

    fun deleteAllByDay(day: LocalDate) {
        storage.delete(storage.getForDay(day))
    }

    fun deleteAnswersByPrefix(prefix: String, day: LocalDate) {
        storage.delete(storage.getWithPrefix(prefix, day))
    }

    fun getPendingAnswers(): Map<LocalDate, List<Answer>> {
        return storage.getPendingAnswers().let(::mapAnswers)
    }

    override fun clear() {
        storage.truncate()
    }

    private fun mapEntity(entity: AnswerEntity): Answer {
        return Answer(entity.questionId, entity.value, entity.isUploaded)
    }

    /**
     * Day keys keep the order in which they first appear in the list. Each distinct day rescans
     * the full list to collect its answers.
     */
    private fun mapAnswers(list: List<AnswerEntity>): Map<LocalDate, List<Answer>> {
        return list
            .map { it.time }
            .distinct()
            .associateWith { time -> list.filter { it.time == time }.map(::mapEntity) }
    }

    private fun map(day: LocalDate, answers: List<Answer>): List<AnswerEntity> {
        return answers.map { answer -> mapAnswer(answer, day) }
    }

    private fun mapAnswer(answer: Answer, day: LocalDate): AnswerEntity {
        return AnswerEntity(answer.questionId, day, answer.value, answer.synced)
    }

    /**
     * Builds an id-to-answer map and reads it back in ids order, giving null for ids without a
     * row.
     */
    private fun mapAnswers(ids: List<String>, answers: List<AnswerEntity>): List<Answer?> {
        return answers
            .associate { entity -> entity.questionId to mapEntity(entity) }
            .let { map -> ids.map { id -> map[id] } }
    }
}
