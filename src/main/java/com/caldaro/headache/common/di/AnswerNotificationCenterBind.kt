/*
 * Captures AnswerNotificationCenter as a Kodein type token; the empty subclass keeps the type
 * argument readable at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class AnswerNotificationCenterBind : TypeReference<AnswerNotificationCenter>()
