/*
 * Type token whose empty TypeReference subclass keeps QuestionnaireInMemoryStorage readable at
 * runtime for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireInMemoryStorageBind : TypeReference<QuestionnaireInMemoryStorage>()
