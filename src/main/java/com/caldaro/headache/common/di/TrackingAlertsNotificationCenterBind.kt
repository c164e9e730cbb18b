/*
 * Type token whose empty TypeReference subclass keeps TrackingAlertsNotificationCenter readable at
 * runtime for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.TrackingAlertsNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class TrackingAlertsNotificationCenterBind : TypeReference<TrackingAlertsNotificationCenter>()
