/*
 * A class separate from TrackingAlertsNotificationCenterBind that captures the same
 * TrackingAlertsNotificationCenter type argument for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class TrackingAlertsNotificationCenterSingleton : TypeReference<TrackingAlertsNotificationCenter>()
