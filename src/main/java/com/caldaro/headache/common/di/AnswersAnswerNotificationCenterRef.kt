/*
 * Type token for AnswerNotificationCenter; AnswersBinding resolves the eighth constructor argument
 * of Answers through it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.AnswerNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class AnswersAnswerNotificationCenterRef : TypeReference<AnswerNotificationCenter>()
