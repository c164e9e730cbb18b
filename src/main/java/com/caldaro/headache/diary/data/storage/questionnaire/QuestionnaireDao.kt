/*
 * Declares access to stored questionnaire items: roots, the first item, lookups by one or several
 * ids, items of a type, bulk insert, truncation and a count.
 */
package com.caldaro.headache.diary.data.storage.questionnaire

import com.caldaro.headache.tracker.domain.model.Questionnaire

interface QuestionnaireDao {

    fun getRoots(): List<QuestionnaireItemEntity>

    fun getById(id: String): QuestionnaireItemEntity?

    fun getFirst(): QuestionnaireItemEntity?

    fun getByIds(ids: List<String>): List<QuestionnaireItemEntity>

    fun getAll(type: Questionnaire.Type): List<QuestionnaireItemEntity>

    fun insertQuestionItems(entities: List<QuestionnaireItemEntity>)

    fun truncate()

    fun getCount(): Int
}
