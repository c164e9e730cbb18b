/*
 * Forwards system broadcasts to the OnBroadcastReceived use case, passing it only the intent's
 * action.
 */
package com.caldaro.headache.common.job.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caldaro.headache.HeadacheApp
import com.caldaro.headache.common.job.domain.usecase.OnBroadcastReceived
import com.github.salomonbrys.kodein.instance

/**
 * Registered in the manifest for boot, package replacement and time, zone or locale changes:
 * alarms don't survive a reboot and a changed clock moves them, so [OnBroadcastReceived] re-arms them.
 */
class RescheduleAlarmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The cast requires the application object to be HeadacheApp, which holds the Kodein
        // container; any other Application class makes it throw ClassCastException.
        val headacheApp = context.applicationContext as HeadacheApp
        OnBroadcastReceived(headacheApp.kodein.instance()).invoke(intent.action)
    }
}
