/*
 * Supplies ResetDailyReminder through a Kodein provider binding. It combines the GetDailyReminder
 * and UpdateDailyReminder use cases, both resolved from the container on each lookup.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.caldaro.headache.profile.domain.usecase.UpdateDailyReminder
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.ResetDailyReminderBinding() = provider<ResetDailyReminder> {
    // GetDailyReminder is bound by GetDailyReminderBinding, so that binding must also be
    // registered for this lookup to succeed.
    val getDailyReminder: GetDailyReminder = instance()
    val updateDailyReminder: UpdateDailyReminder = instance()

    ResetDailyReminder(getDailyReminder, updateDailyReminder)
}
