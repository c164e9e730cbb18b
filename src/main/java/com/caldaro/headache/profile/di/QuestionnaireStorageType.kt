/*
 * Type token for QuestionnaireStorage, letting Kodein bind or resolve it by its exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireStorage
import com.github.salomonbrys.kodein.TypeReference

internal class QuestionnaireStorageType : TypeReference<QuestionnaireStorage>()
