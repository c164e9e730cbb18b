package com.caldaro.headache.diary.data.storage.answer

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.joda.time.LocalDate

@Dao
interface AnswerDao {
    @Query("SELECT * FROM Answer WHERE questionId = :questionId AND time = :day")
    fun get(questionId: String, day: LocalDate): AnswerEntity?

    @Query("SELECT * FROM Answer WHERE questionId IN (:questionIds) AND time = :day")
    fun get(questionIds: List<String>, day: LocalDate): List<AnswerEntity>

    @Query("SELECT * FROM Answer WHERE time >= :from AND time <= :to")
    fun get(from: LocalDate, to: LocalDate): List<AnswerEntity>

    /**
     * For each requested question, keeps only the row on that question's latest day. The composite
     * key makes this at most one row per question.
     */
    @Query("SELECT * FROM Answer WHERE questionId IN (:ids) AND time IS (SELECT MAX(time) FROM Answer as ap WHERE ap.questionId = answer.questionId)")
    fun getMostRecentByQuestionIds(ids: List<String>): List<AnswerEntity>

    @Query("SELECT * FROM Answer WHERE questionId IN (:ids) AND time = :day")
    fun getByQuestionIds(ids: List<String>, day: LocalDate): List<AnswerEntity>

    @Query("SELECT * FROM Answer WHERE time = :day")
    fun getForDay(day: LocalDate): List<AnswerEntity>

    /**
     * Matches the bare prefix or the prefix followed by "[" and anything, so "a" finds "a" and
     * "a[1]" but not "ab".
     */
    @Query("SELECT * FROM Answer WHERE (questionId = :prefix OR questionId LIKE :prefix || '[%') AND time = :day")
    fun getWithPrefix(prefix: String, day: LocalDate): List<AnswerEntity>

    @Query("SELECT * FROM Answer WHERE isUploaded = 0")
    fun getPendingAnswers(): List<AnswerEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAnswers(answers: List<AnswerEntity>)

    @Delete
    fun delete(answers: List<AnswerEntity>)

    @Query("DELETE FROM Answer")
    fun truncate()
}
