/*
 * Kodein type token for DailyReminder, keeping the generic argument recoverable at runtime through
 * the declared supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.github.salomonbrys.kodein.TypeReference

internal class DailyReminderTypeRef : TypeReference<DailyReminder>()
