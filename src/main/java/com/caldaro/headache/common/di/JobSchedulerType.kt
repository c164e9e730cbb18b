/*
 * Captures JobScheduler as a Kodein type token that keys its binding in the container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.JobScheduler
import com.github.salomonbrys.kodein.TypeReference

class JobSchedulerType : TypeReference<JobScheduler>()
