/*
 * Room data-access interface for the answers table, where each row is keyed by question id and
 * tracking day. The read queries filter by question id, by day or day range, or by upload state.
 * Writes overwrite rows on key clashes, and deletes remove whole rows.
 */
package com.caldaro.headache.diary.data.storage.answer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.joda.time.LocalDate

@Dao
interface AnswerDao {
    @Query("SELECT * FROM answers WHERE questionId = :questionId AND trackingTime = :day")
    fun get(questionId: String, day: LocalDate): AnswerEntity?

    @Query("SELECT * FROM answers WHERE questionId IN (:questionIds) AND trackingTime = :day")
    fun get(questionIds: List<String>, day: LocalDate): List<AnswerEntity>

    /**
     * Both bounds are inclusive, so from equal to to returns exactly that one day's rows.
     */
    @Query("SELECT * FROM answers WHERE trackingTime >= :from AND trackingTime <= :to")
    fun get(from: LocalDate, to: LocalDate): List<AnswerEntity>

    /**
     * The correlated subquery keeps, for each question, only the row at its latest trackingTime.
     * Because (questionId, trackingTime) is the key, that is at most one row per id, and ids with
     * no rows are simply absent.
     */
    @Query("SELECT * FROM answers WHERE questionId IN (:ids) AND trackingTime IS (SELECT MAX(trackingTime) FROM answers as ap WHERE ap.questionId = answers.questionId)")
    fun getMostRecentByQuestionIds(ids: List<String>): List<AnswerEntity>

    @Query("SELECT * FROM answers WHERE questionId IN (:ids) AND trackingTime = :day")
    fun getByQuestionIds(ids: List<String>, day: LocalDate): List<AnswerEntity>

    @Query("SELECT * FROM answers WHERE trackingTime = :day")
    fun getForDay(day: LocalDate): List<AnswerEntity>

    /**
     * Matches the bare prefix or ids starting with prefix followed by '['. With prefix "pain",
     * "pain" and "pain[2]" match but "painful" does not. Any % or _ inside prefix still act as
     * LIKE wildcards.
     */
    @Query("SELECT * FROM answers WHERE (questionId = :prefix OR questionId LIKE :prefix || '[%') AND trackingTime = :day")
    fun getWithPrefix(prefix: String, day: LocalDate): List<AnswerEntity>

    @Query("SELECT * FROM answers WHERE isUploaded = 0")
    fun getPendingAnswers(): List<AnswerEntity>

    /**
     * A row with the same questionId and day replaces the stored one outright, including its
     * isUploaded flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAnswers(answers: List<AnswerEntity>)

    /**
     * Room removes rows matching each entity's primary key; the other fields are ignored.
     */
    @Delete
    fun delete(answers: List<AnswerEntity>)

    @Query("DELETE FROM answers")
    fun truncate()
}
