/*
 * Supplies RecordDailyNotificationSent through a Kodein provider binding built around the
 * container's DailyReminder, the same type that GetDailyReminderBinding also resolves.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.domain.usecase.RecordDailyNotificationSent
import com.caldaro.headache.profile.domain.model.DailyReminder
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.RecordDailyNotificationSentBinding() = provider<RecordDailyNotificationSent> {
    val reminder: DailyReminder = instance()

    RecordDailyNotificationSent(reminder)
}
