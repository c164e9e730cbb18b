/*
 * Type token for AnswersHistory; AnswersBinding uses it for the seventh argument, and it shares
 * its key with AnswersHistoryBindRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.github.salomonbrys.kodein.TypeReference

class AnswersAnswersHistoryRef : TypeReference<AnswersHistory>()
