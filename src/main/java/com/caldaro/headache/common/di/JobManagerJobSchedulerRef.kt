/*
 * Keeps JobScheduler as the TypeReference argument, so the type is readable from this class's
 * generic supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.JobScheduler
import com.github.salomonbrys.kodein.TypeReference

class JobManagerJobSchedulerRef : TypeReference<JobScheduler>()
