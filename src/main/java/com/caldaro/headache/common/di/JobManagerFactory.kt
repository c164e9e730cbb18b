/*
 * Assembles a JobManager for a Kodein binding from the container's untagged JobScheduler and Time
 * bindings, resolved through two dedicated type tokens.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.JobManager
import com.caldaro.headache.common.job.JobScheduler
import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Resolves JobScheduler and Time on each invoke; a missing binding for either makes it throw.
 */
internal object JobManagerFactory : (NoArgBindingKodein) -> JobManager {
        override fun invoke(receiver: NoArgBindingKodein): JobManager {
            // The null tag means only an untagged JobScheduler binding can match.
            val jobScheduler: JobScheduler = receiver.kodein.Instance(JobManagerJobSchedulerRef(), null)
            val time: Time = receiver.kodein.Instance(JobManagerTimeRef(), null)
            return JobManager(jobScheduler, time)
        }
    }
