/*
 * Captures ResetDailyReminder in a Kodein TypeReference subclass, so the exact type survives
 * erasure for runtime lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

class ResetDailyReminderInstanceTypeRef : TypeReference<ResetDailyReminder>()
