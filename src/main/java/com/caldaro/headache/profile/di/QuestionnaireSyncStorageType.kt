/*
 * Kodein type token capturing QuestionnaireSyncStorage, so bindings and lookups for that storage
 * match on its full type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.github.salomonbrys.kodein.TypeReference

internal class QuestionnaireSyncStorageType : TypeReference<QuestionnaireSyncStorage>()
