/*
 * Supplies JobScheduler instances to a Kodein binding from the application Context passed in at
 * construction.
 */
package com.caldaro.headache.common.di

import android.content.Context

import com.caldaro.headache.common.job.JobScheduler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Each invoke builds a JobScheduler from appContext; reuse depends on the binding scope.
 */
internal class JobSchedulerFactory(private val appContext: Context) : (NoArgBindingKodein) -> JobScheduler {
        /**
         * The receiver is unused, so no other bindings are resolved here.
         */
        override fun invoke(receiver: NoArgBindingKodein): JobScheduler {
            return JobScheduler(appContext)
        }
    }
