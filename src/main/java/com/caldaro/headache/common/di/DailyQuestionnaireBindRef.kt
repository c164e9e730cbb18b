/*
 * Type token fixing DailyQuestionnaire as its generic argument, so Kodein can resolve that exact
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.DailyQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class DailyQuestionnaireBindRef : TypeReference<DailyQuestionnaire>()
