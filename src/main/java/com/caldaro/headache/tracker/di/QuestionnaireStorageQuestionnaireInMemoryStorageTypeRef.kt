/*
 * Type token for QuestionnaireInMemoryStorage; subclassing TypeReference keeps this generic
 * argument in the superclass signature, where it can be read at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireInMemoryStorage
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireStorageQuestionnaireInMemoryStorageTypeRef : TypeReference<QuestionnaireInMemoryStorage>()
