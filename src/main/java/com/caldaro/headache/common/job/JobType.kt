/*
 * The job kinds that JobManager and JobScheduler can schedule or cancel.
 */
package com.caldaro.headache.common.job

enum class JobType {
        DAILY_REMINDER, SYNC_TRACKER
}
