/*
 * Supplies GetDailyReminder through a Kodein provider binding. Each lookup resolves the
 * container's DailyReminder and wraps it in a new GetDailyReminder.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.GetDailyReminderBinding() = provider<GetDailyReminder> {
    val reminder: DailyReminder = instance()

    GetDailyReminder(reminder)
}
