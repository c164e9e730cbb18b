@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.domain.usecase.AreSystemNotificationsEnabled
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for AreSystemNotificationsEnabled; identical key to
 * AreSystemNotificationsEnabledProviderRef.
 */
class AreSystemNotificationsEnabledBindRef : TypeReference<AreSystemNotificationsEnabled>()
