/*
 * Builds a QuestionnaireSyncStorage from untagged Preferences and Time instances, each looked up
 * through its own type-token class, and passes them in that order to the constructor.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val questionnaireSyncStorageFactory: NoArgBindingKodein.() -> QuestionnaireSyncStorage = {
    val preferences: Preferences = kodein.Instance(QuestionnaireSyncStoragePreferencesTypeRef(), null)
    val time: Time = kodein.Instance(QuestionnaireSyncStorageTimeTypeRef(), null)
    QuestionnaireSyncStorage(preferences, time)
}
