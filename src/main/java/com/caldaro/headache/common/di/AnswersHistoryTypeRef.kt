/*
 * Captures AnswersHistory as a Kodein type token through this subclass's generic supertype, so
 * generic erasure does not lose it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.github.salomonbrys.kodein.TypeReference

internal class AnswersHistoryTypeRef : TypeReference<AnswersHistory>()
