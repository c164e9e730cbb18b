/*
 * Captures QuestionnaireInMemoryStorage as a Kodein type token, matching what
 * QuestionnaireInMemoryStorageProvider builds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireInMemoryStorageType :
    TypeReference<QuestionnaireInMemoryStorage>()
