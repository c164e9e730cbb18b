/*
 * A class separate from SessionNotificationCenterBind that captures the same
 * SessionNotificationCenter type argument as a Kodein type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.login.domain.model.SessionNotificationCenter
import com.github.salomonbrys.kodein.TypeReference

class SessionNotificationCenterSingleton : TypeReference<SessionNotificationCenter>()
