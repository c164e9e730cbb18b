/*
 * Type token for JobManager; DailyReminderBinding uses it to get the second DailyReminder
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.JobManager
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderJobManagerRef : TypeReference<JobManager>()
