package com.caldaro.headache.common.di

import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing TypeReference keeps the SessionNotificationCenter type argument available despite
 * JVM erasure.
 */
class SessionNotificationCenterBind : TypeReference<SessionNotificationCenter>()
