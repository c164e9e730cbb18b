/*
 * Background work that uploads pending diary answers and then requests alarm setup again,
 * returning success once both calls finish; an exception from either call propagates instead of
 * producing a result.
 */
package com.caldaro.headache.common.job

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.caldaro.headache.HeadacheApp
import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.instance

class SyncDailyTrackerWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        const val WORK_KEY = "Sync Daily Tracker Work"
    }

    private val applicationContext: HeadacheApp by lazy {
        context.applicationContext as HeadacheApp
    }

    /**
     * Resolving these at construction reads the lazy property above, so the application context
     * must be a HeadacheApp or the cast fails here.
     */
    private val answers: Answers = applicationContext.kodein.instance()
    private val rescheduleAlarms: RescheduleAlarms = applicationContext.kodein.instance()

    override fun doWork(): Result {
        answers.uploadPendingAnswers()
        rescheduleAlarms()
        return Result.success()
    }
}
