/*
 * Type token for SendAllAnswers. The suppressions silence visibility diagnostics about extending
 * TypeReference from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.github.salomonbrys.kodein.TypeReference

class SendAllAnswersBindRef : TypeReference<SendAllAnswers>()
