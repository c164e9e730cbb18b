package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Pairs the in-memory questionnaire store with its DAO. Both are untagged lookups passed
 * positionally, so storage must stay first and dao second.
 */
internal val TrackerModuleBindData10: NoArgBindingKodein.() -> QuestionnaireStorage = {
    val storage: QuestionnaireInMemoryStorage = kodein.Instance(TrackerModuleBindData10Instance1(), null)
    val dao: QuestionnaireDao = kodein.Instance(TrackerModuleBindData10Instance2(), null)
    QuestionnaireStorage(storage, dao)
}
