@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.domain.usecase.RecordDailyNotificationSent
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same RecordDailyNotificationSent key as RecordDailyNotificationSentBindRef; both resolve one
 * binding.
 */
class RecordDailyNotificationSentProviderRef : TypeReference<RecordDailyNotificationSent>()
