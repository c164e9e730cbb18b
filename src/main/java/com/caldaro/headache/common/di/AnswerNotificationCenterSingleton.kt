/*
 * A class separate from AnswerNotificationCenterBind that captures the same
 * AnswerNotificationCenter type argument as a Kodein type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class AnswerNotificationCenterSingleton : TypeReference<AnswerNotificationCenter>()
