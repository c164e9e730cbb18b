/*
 * Type token for DailyQuestionnaire; the suppressions allow subclassing Kodein's TypeReference
 * despite its restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

internal class DailyQuestionnaireTypeRef : TypeReference<DailyQuestionnaire>()
