/*
 * Type token for QuestionnaireStorage; subclassing TypeReference keeps the generic argument
 * readable at runtime through the superclass signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireStorageProviderTypeRef : TypeReference<QuestionnaireStorage>()
