/*
 * Captures QuestionnaireSyncStorage as a Kodein type token for registering and resolving its
 * binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireSyncStorageType : TypeReference<QuestionnaireSyncStorage>()
