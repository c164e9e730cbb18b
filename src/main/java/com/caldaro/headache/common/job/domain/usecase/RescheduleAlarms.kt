/*
 * Use case that asks WorkManager to run SetupAlarmsWorker once, as unique work named
 * "SetupAlarmsWorker".
 */
package com.caldaro.headache.common.job.domain.usecase

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.caldaro.headache.common.job.SetupAlarmsWorker
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class RescheduleAlarms(private val context: Context) {
    operator fun invoke() {
        val request = OneTimeWorkRequestBuilder<SetupAlarmsWorker>()
            .build()
        // With KEEP, calls made while that work is still pending or running add nothing, so bursts
        // of triggers collapse into a single run.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "SetupAlarmsWorker",
                ExistingWorkPolicy.KEEP,
                request
            )
    }
}
