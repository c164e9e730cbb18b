/*
 * Type token for QuestionnaireDao, a TypeReference subclass whose fixed type argument survives
 * erasure for container lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireStorageQuestionnaireDaoTypeRef : TypeReference<QuestionnaireDao>()
