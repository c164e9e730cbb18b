/*
 * Binding body that resolves the untagged AppDatabase through QuestionnaireDaoAppDatabaseTypeRef
 * and returns the QuestionnaireDao obtained from that database.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.storage.AppDatabase
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val questionnaireDaoFactory: NoArgBindingKodein.() -> QuestionnaireDao = {
    kodein.Instance<AppDatabase>(QuestionnaireDaoAppDatabaseTypeRef(), null).questionnaireDao()
}
