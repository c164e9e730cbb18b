/*
 * Type token for AnswersHistory; it shares its Kodein key with AnswersAnswersHistoryRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.github.salomonbrys.kodein.TypeReference

class AnswersHistoryBindRef : TypeReference<AnswersHistory>()
