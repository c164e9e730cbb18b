/*
 * Builds a QuestionnaireStorage from a QuestionnaireInMemoryStorage and a QuestionnaireDao, both
 * fetched untagged through their own type-token classes. The in-memory storage is resolved first
 * and passed as the first constructor argument, with the DAO second.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val questionnaireStorageFactory: NoArgBindingKodein.() -> QuestionnaireStorage = {
    val storage: QuestionnaireInMemoryStorage = kodein.Instance(QuestionnaireStorageQuestionnaireInMemoryStorageTypeRef(), null)
    val dao: QuestionnaireDao = kodein.Instance(QuestionnaireStorageQuestionnaireDaoTypeRef(), null)
    QuestionnaireStorage(storage, dao)
}
