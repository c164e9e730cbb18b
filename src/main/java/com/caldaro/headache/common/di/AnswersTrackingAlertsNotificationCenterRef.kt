/*
 * Type token for TrackingAlertsNotificationCenter; AnswersBinding resolves the ninth Answers
 * argument through it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class AnswersTrackingAlertsNotificationCenterRef : TypeReference<TrackingAlertsNotificationCenter>()
