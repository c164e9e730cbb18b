@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.domain.usecase.RecordDailyNotificationSent
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for RecordDailyNotificationSent; identical key to
 * RecordDailyNotificationSentProviderRef.
 */
class RecordDailyNotificationSentBindRef : TypeReference<RecordDailyNotificationSent>()
