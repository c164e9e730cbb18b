/*
 * Declares the Room reads and writes for the onboarding sections table, keyed by section id, where
 * inserts overwrite rows that share an id and deleteAll empties the table.
 */
package com.caldaro.headache.onboarding.questionnaire.data.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Persistence interface for onboarding questionnaire storage.
 *  Implemented by Room. */
@Dao
interface OnboardingQuestionnaireSectionDao {
    /**
     * REPLACE makes saving an edited section again overwrite its existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSection(entity: OnboardingQuestionnaireSectionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSections(entities: List<OnboardingQuestionnaireSectionEntity>)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM onboarding_questionnaire_sections WHERE id = :id")
    fun getById(id: String): OnboardingQuestionnaireSectionEntity?

    @Query("SELECT * FROM onboarding_questionnaire_sections")
    fun getAll(): List<OnboardingQuestionnaireSectionEntity>

    @Query("DELETE FROM onboarding_questionnaire_sections")
    fun deleteAll()
}
