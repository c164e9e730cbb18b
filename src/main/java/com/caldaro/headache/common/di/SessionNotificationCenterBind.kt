/*
 * Type token whose empty TypeReference subclass keeps SessionNotificationCenter readable at
 * runtime for Kodein.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class SessionNotificationCenterBind : TypeReference<SessionNotificationCenter>()
