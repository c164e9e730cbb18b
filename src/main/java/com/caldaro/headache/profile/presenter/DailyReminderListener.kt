package com.caldaro.headache.profile.presenter

/**
 * Single callback reporting that a daily reminder time was selected.
 */
interface DailyReminderListener {

    fun onTimeSelected()
}
